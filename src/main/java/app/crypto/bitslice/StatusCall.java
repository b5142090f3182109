/*
 * Runs the credentials service's status request through the connected GmsClient and completes the
 * call with the status the callback delivers; if the call fails, its result is the failing status
 * itself.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A credentials call answered with a status; this one asks the service for its status.
 */
class StatusCall extends BaseApiCall<Status, Api.ApiOptions> {
    StatusCall(CredentialsApiImpl api, ApiClient client) {
        // The api argument is not kept; only the credentials API key and the client reach the base
        // class.
        super(AuthApis.CREDENTIALS_API, client);
    }

    @Override
    protected void doExecute(Api.ApiOptions client) throws RemoteException {
        run((CredentialsService) ((GmsClient) client).getService(), new CredentialCallbacks() {
            @Override
            public void onStatusResult(Status status) {
                setResult(status);
            }
        });
    }

    void run(CredentialsService service, CredentialsCallbackBase callback) throws RemoteException {
        service.status(callback);
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
