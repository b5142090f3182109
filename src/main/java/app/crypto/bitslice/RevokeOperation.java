/*
 * Revoke request. When run, it asks the connected sign-in service to revoke access using the
 * client's options; a failure yields the bare Status as the result.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class RevokeOperation extends BaseOperation {

    RevokeOperation(ApiClient client) {
        super(client);
    }

    @Override
    protected final void doExecute(Api.ApiOptions options) throws RemoteException {
        // The argument is cast to SignInServiceClient, so any other type throws
        // ClassCastException.
        SignInServiceClient client = (SignInServiceClient) options;
        ((SignInService) client.getService()).revoke(new RevokeCallback(this), client.getOptions());
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A Status serves directly as the Result, so a failure carries nothing but the status.
        return status;
    }
}
