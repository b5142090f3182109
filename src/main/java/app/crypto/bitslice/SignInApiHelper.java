package app.crypto.bitslice;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

/**
 * The sign-in calls: the sign-in screen's intent and its answer, and the operations on the
 * sign-in service. Sign-out and revoke forget the cached account.
 */
public final class SignInApiHelper {
    /** The action of Play services' sign-in screen. */
    static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_OPTIONS = "config";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_STATUS = "googleSignInStatus";

    private SignInApiHelper() {
    }

    /** The intent of the sign-in screen, carrying the options. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(SIGN_IN_ACTION).setPackage(GoogleApiAvailability.PACKAGE).putExtra(EXTRA_OPTIONS, options);
    }

    /** Signs in without the screen, through the sign-in service; the flag is not used. */
    @SuppressWarnings("unchecked")
    public static PendingOptionalResult<SignInResult> silentSignIn(ApiClient client, Context context,
                                                                   GoogleSignInOptions options, boolean isForced) {
        return new PendingOptionalResult<>(client.enqueue(new SignInOperation(client, context, options)));
    }

    @SuppressWarnings("unchecked")
    public static PendingResult<Status> revokeAccess(ApiClient client, Context context, boolean isForced) {
        GoogleSignInCache.getInstance(context).clear();
        return client.execute(new RevokeOperation(client));
    }

    @SuppressWarnings("unchecked")
    public static PendingResult<Status> signOut(ApiClient client, Context context, boolean isForced) {
        GoogleSignInCache.getInstance(context).clear();
        return client.execute(new SignOutOperation(client));
    }

    /**
     * The answer that the sign-in screen put into its result intent: its account and status. No
     * intent, or no status, is an internal error.
     */
    public static SignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return new SignInResult(null, BaseApiCall.INTERNAL_ERROR);
        }
        GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
        Status status = data.getParcelableExtra(EXTRA_STATUS);
        return new SignInResult(account, status != null ? status : BaseApiCall.INTERNAL_ERROR);
    }
}
