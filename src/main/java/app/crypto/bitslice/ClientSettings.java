package app.crypto.bitslice;

/**
 * The settings shared by the clients of one GoogleApiClient.
 */
public class ClientSettings {
}
