/*
 * Immutable pairing of a Status with an optional Credential, returned as a CredentialLookupResult.
 */
package app.crypto.bitslice;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public final class CredentialResult implements CredentialLookupResult {
    private final Credential credential;
    private final Status status;

    public CredentialResult(Status status, Credential credential) {
        this.status = status;
        this.credential = credential;
    }

    /**
     * Builds a result that carries no credential.
     */
    public static CredentialResult fromStatus(Status status) {
        return new CredentialResult(status, null);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    /**
     * Null when the result was built through fromStatus or given a null credential.
     */
    public final Credential getCredential() {
        return this.credential;
    }
}
