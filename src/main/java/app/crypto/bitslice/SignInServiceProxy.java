/*
 * Implements SignInService for a remote binder. The three public methods differ only in the
 * transaction code they pass to call, which builds one parcel and sends it.
 */
package app.crypto.bitslice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Marshals the sign-in service's calls over its binder: the callback binder, then the options.
 */
final class SignInServiceProxy extends BaseBinderProxy implements SignInService {
    SignInServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /**
     * The parcel holds the callback binder followed by the options written by ParcelHelper, so the
     * service must read them in that order; nothing is returned, so the reply reaches the caller
     * only through the callback.
     */
    private void call(int code, SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(callback);
        ParcelHelper.write(data, options);
        transactOneway(code, data);
    }

    @Override
    public void signIn(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException {
        call(SIGN_IN, callback, options);
    }

    @Override
    public void revoke(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException {
        call(REVOKE, callback, options);
    }

    @Override
    public void signOut(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException {
        call(SIGN_OUT, callback, options);
    }
}
