package app.crypto.bitslice;

/**
 * A request for the saved credential.
 */
public class CredentialQuery {
}
