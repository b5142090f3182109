/*
 * Runs one credential request. When executed on a connected client, it sends request to the
 * credentials service with an anonymous callback, and the status and credential from that callback
 * become the call's result. A failure status is turned into a result by
 * CredentialResult.fromStatus.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/**
 * Asks the credentials service for the saved credential.
 */
class CredentialRequestCall extends BaseApiCall<CredentialLookupResult, Api.ApiOptions> {
    CredentialRequestCall(CredentialsApiImpl api, ApiClient client, CredentialQuery query) {
        super(AuthApis.CREDENTIALS_API, client);
    }

    /**
     * The parameter is the connected API client, cast to GmsClient to reach its bound service;
     * getService throws IllegalStateException if that client is not connected.
     */
    @Override
    protected void doExecute(Api.ApiOptions client) throws RemoteException {
        ((CredentialsService) ((GmsClient) client).getService()).request(new CredentialCallbacks() {
            @Override
            public void onCredentialResult(Status status, Credential credential) {
                setResult(new CredentialResult(status, credential));
            }
        });
    }

    @Override
    protected CredentialLookupResult createFailedResult(Status status) {
        return CredentialResult.fromStatus(status);
    }
}
