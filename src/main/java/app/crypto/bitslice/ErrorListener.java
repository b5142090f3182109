package app.crypto.bitslice;

/**
 * Told of a request that failed.
 */
public interface ErrorListener {
}
