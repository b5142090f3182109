/*
 * A status call whose service step passes the credential to the service's save method, together
 * with the callback that receives the answer.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * Asks the credentials service to save a credential.
 */
class SaveCredentialCall extends StatusCall {
    private final Credential credential;

    SaveCredentialCall(CredentialsApiImpl api, ApiClient client, Credential credential) {
        super(api, client);
        this.credential = credential;
    }

    @Override
    void run(CredentialsService service, CredentialsCallbackBase callback) throws RemoteException {
        service.save(callback, credential);
    }
}
