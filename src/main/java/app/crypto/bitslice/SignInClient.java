package app.crypto.bitslice;

/**
 * The client that signs in for the authenticated APIs of a GoogleApiClient.
 */
public interface SignInClient extends Api.ApiClient {
}
