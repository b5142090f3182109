/*
 * Sign-in request that carries the caller's context and sign-in options. When executed, it calls
 * signIn on the connected service with a SignInCallback bound to itself. A failure yields a
 * SignInResult with no account.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

final class SignInOperation extends BaseOperation {
    /**
     * The callback reads this context and these options to save the signed-in account in the
     * cache.
     */
    final Context context;
    final GoogleSignInOptions options;

    SignInOperation(ApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    protected final void doExecute(Api.ApiOptions options) throws RemoteException {
        SignInServiceClient client = (SignInServiceClient) options;
        ((SignInService) client.getService()).signIn(new SignInCallback(this), this.options);
    }

    /**
     * The failure result pairs a null account with the status, the same shape the callback
     * produces when no account comes back.
     */
    @Override
    protected final Result createFailedResult(Status status) {
        return new SignInResult(null, status);
    }
}
