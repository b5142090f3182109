/*
 * Completes a SignInOperation when the service reports a sign-in. A non-null account is first
 * saved to the shared cache together with the operation's options. The account and status are then
 * wrapped as the operation's result.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

final class SignInCallback extends SignInCallbackAdapter {
    private SignInOperation operation;

    SignInCallback(SignInOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSignIn(GoogleSignInAccount account, Status status) throws RemoteException {
        // A null account still produces a result, but the cache keeps whatever it held before.
        if (account != null) {
            GoogleSignInCache.getInstance(this.operation.context).saveDefaultAccount(this.operation.options, account);
        }
        this.operation.setResult(new SignInResult(account, status));
    }
}
