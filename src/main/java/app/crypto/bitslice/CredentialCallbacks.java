/*
 * Credential callback in which every result throws UnsupportedOperationException, so subclasses
 * override the results they expect to receive.
 */
package app.crypto.bitslice;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public class CredentialCallbacks extends CredentialsCallbackBase {
    @Override
    public void onCredentialResult(Status status, Credential credential) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so no subclass can override it and every string result delivered here throws.
     */
    @Override
    public final void onStringResult(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }
}
