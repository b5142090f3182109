/*
 * Entry point for the public sign-in API. Each call takes the context from the given client, and
 * where needed the options of the client registered under Auth.SIGN_IN_API. It then passes these
 * to SignInApiHelper.
 */
package app.crypto.bitslice;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInApiImpl implements SignInApi {
    private static GoogleSignInOptions getSignInOptions(ApiClient client) {
        // Options come from the client registered under Auth.SIGN_IN_API, not from any argument.
        return client.getClient(Auth.SIGN_IN_API).getOptions();
    }

    @Override
    public final Intent getSignInIntent(ApiClient client) {
        return SignInApiHelper.getSignInIntent(client.getContext(), getSignInOptions(client));
    }

    @Override
    public final PendingOptionalResult<SignInResult> silentSignIn(ApiClient client) {
        // Unlike getSignInIntent, this passes the client itself and returns a pending result
        // rather than an Intent.
        return SignInApiHelper.silentSignIn(client, client.getContext(), getSignInOptions(client), false);
    }

    @Override
    public final PendingResult<Status> revokeAccess(ApiClient client) {
        return SignInApiHelper.revokeAccess(client, client.getContext(), false);
    }

    @Override
    public final PendingResult<Status> signOut(ApiClient client) {
        return SignInApiHelper.signOut(client, client.getContext(), false);
    }

    @Override
    public final SignInResult getSignInResultFromIntent(Intent data) {
        // Needs no client; the result is read from the Intent alone.
        return SignInApiHelper.getSignInResultFromIntent(data);
    }
}
