package app.crypto.bitslice;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Google sign-in through an API client with the sign-in API.
 */
public interface SignInApi {
    Intent getSignInIntent(ApiClient client);

    PendingOptionalResult<SignInResult> silentSignIn(ApiClient client);

    PendingResult<Status> revokeAccess(ApiClient client);

    PendingResult<Status> signOut(ApiClient client);

    SignInResult getSignInResultFromIntent(Intent data);
}
