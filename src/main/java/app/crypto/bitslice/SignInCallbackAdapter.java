/*
 * Default callback in which each of the three callbacks throws UnsupportedOperationException.
 * Subclasses override only the callback they expect, so an unexpected one fails loudly instead of
 * being ignored.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbackAdapter extends SignInCallbackBase {

    @Override
    public void onSignIn(GoogleSignInAccount account, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevoke(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOut(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
