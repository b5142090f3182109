package app.crypto.bitslice;

/**
 * The options of a SignInClient.
 */
public class SignInOptions {
}
