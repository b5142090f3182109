/*
 * Decodes the sign-in service's incoming binder calls and passes them to the three abstract
 * handlers that subclasses implement. Each Parcelable argument is read after ParcelHelper's
 * marker, so a null account or status arrives as null.
 */
package app.crypto.bitslice;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The binder callback of the sign-in service: transaction 1 is a sign-in (account, status), 2 a
 * sign-out (status) and 3 a revoke (status).
 */
public abstract class SignInCallbackBase extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";

    public SignInCallbackBase() {
        // Registers this object under the descriptor, so a caller in the same process gets it back
        // directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onSignIn(GoogleSignInAccount account, Status status) throws RemoteException;

    public abstract void onRevoke(Status status) throws RemoteException;

    public abstract void onSignOut(Status status) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transactions that dispatchTransact handles are consumed first; only the codes it leaves
        // unhandled reach the switch.
        if (dispatchTransact(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case SignInService.SIGN_IN:
                // The account is read before the status because that is their order in the parcel.
                GoogleSignInAccount account = ParcelHelper.read(data, GoogleSignInAccount.CREATOR);
                onSignIn(account, ParcelHelper.read(data, Status.CREATOR));
                return true;
            case SignInService.SIGN_OUT:
                onSignOut(ParcelHelper.read(data, Status.CREATOR));
                return true;
            case SignInService.REVOKE:
                onRevoke(ParcelHelper.read(data, Status.CREATOR));
                return true;
            default:
                // Returning false tells the binder that the transaction code was not handled.
                return false;
        }
    }
}
