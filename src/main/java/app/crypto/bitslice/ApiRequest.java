package app.crypto.bitslice;

/**
 * A request that a connection delegate may hold while it is being served.
 */
public class ApiRequest<T> {
}
