/*
 * A credentials call that deletes one credential. The credential is kept from construction and
 * passed, with the callback, to the service's delete method when the StatusCall base runs this
 * call.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * Asks the credentials service to delete a credential.
 */
class DeleteCredentialCall extends StatusCall {
    private final Credential credential;

    DeleteCredentialCall(CredentialsApiImpl api, ApiClient client, Credential credential) {
        super(api, client);
        this.credential = credential;
    }

    @Override
    void run(CredentialsService service, CredentialsCallbackBase callback) throws RemoteException {
        service.delete(callback, credential);
    }
}
