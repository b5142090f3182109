/*
 * Passes the service's sign-out status to the waiting SignOutOperation as its result; every other
 * callback keeps the adapter's throwing default.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SignOutCallback extends SignInCallbackAdapter {

    private SignOutOperation operation;

    SignOutCallback(SignOutOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSignOut(Status status) throws RemoteException {
        this.operation.setResult(status);
    }
}
