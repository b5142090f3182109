/*
 * Declares the binder interface of the sign-in service: three calls that each take a callback and
 * the options and return nothing, so every answer comes back through the callback.
 */
package app.crypto.bitslice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Play services sign-in service; it answers through the callback.
 */
public interface SignInService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";
    /**
     * The codes run SIGN_IN, SIGN_OUT, REVOKE, which is not the order in which the methods are
     * declared below.
     */
    int SIGN_IN = 1;
    int SIGN_OUT = 2;
    int REVOKE = 3;

    void signIn(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException;

    void revoke(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException;

    void signOut(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException;
}
