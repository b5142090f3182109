package app.crypto.bitslice;

/**
 * The key of the sign-in client.
 */
public final class Auth {
    private Auth() {
    }

    public static final Api.ClientKey<SignInServiceClient> SIGN_IN_API = new Api.ClientKey<>();
    public static final Api.ClientKey<?> CLIENT_KEY = SIGN_IN_API;
}
