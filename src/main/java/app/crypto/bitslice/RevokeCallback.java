/*
 * Passes the service's revoke status to the waiting RevokeOperation as its result; every other
 * callback keeps the adapter's throwing default.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class RevokeCallback extends SignInCallbackAdapter {
    private RevokeOperation operation;

    RevokeCallback(RevokeOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onRevoke(Status status) throws RemoteException {
        this.operation.setResult(status);
    }
}
