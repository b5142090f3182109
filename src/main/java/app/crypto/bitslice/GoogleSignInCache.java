/*
 * Process-wide cache of the saved Google sign-in account and options, backed by ApiStore. The
 * single instance is built from the application context and loads both values from the store once.
 * Reads, saves and clears are synchronized, so callers see the fields and the store change under
 * the same lock.
 */
package app.crypto.bitslice;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInCache {
    /**
     * Created lazily by getInstanceLocked and kept for the life of the process.
     */
    private static GoogleSignInCache instance = null;
    private ApiStore store;

    private GoogleSignInAccount account;
    private GoogleSignInOptions options;

    private GoogleSignInCache(Context context) {
        this.store = ApiStore.getInstance(context);
        this.account = this.store.getSavedAccount();
        this.options = this.store.getSavedOptions();
    }

    public static synchronized GoogleSignInCache getInstance(Context context) {
        // Passing the application context keeps the singleton from holding onto a shorter-lived
        // context such as an activity.
        return getInstanceLocked(context.getApplicationContext());
    }

    private static synchronized GoogleSignInCache getInstanceLocked(Context context) {
        if (instance == null) {
            instance = new GoogleSignInCache(context);
        }
        return instance;
    }

    public final synchronized GoogleSignInAccount getAccount() {
        return this.account;
    }

    public final synchronized GoogleSignInOptions getOptions() {
        return this.options;
    }

    public final synchronized void saveDefaultAccount(GoogleSignInOptions options, GoogleSignInAccount account) {
        ApiStore store = this.store;
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        // The account JSON is written under a fixed key before saveAccount stores the account
        // together with the options.
        store.putString("defaultGoogleSignInAccount", account.toJson());
        store.saveAccount(account, options);
        // The in-memory fields change only after both store writes have returned.
        this.account = account;
        this.options = options;
    }

    public final synchronized void clear() {
        // After a clear, getAccount and getOptions return null until the next saveDefaultAccount.
        this.store.clear();
        this.account = null;
        this.options = null;
    }
}
