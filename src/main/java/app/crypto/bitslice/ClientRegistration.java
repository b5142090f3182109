package app.crypto.bitslice;

/**
 * A client registered with a connection for sign-in.
 */
public class ClientRegistration {
}
