package app.crypto.bitslice;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.json.JSONException;

/**
 * The signed-in account and its options, kept in the app's SharedPreferences so that a new
 * process reads them back.
 */
public class ApiStore {
    static final String PREFERENCES = "com.google.android.gms.signin";
    static final String ACCOUNT = "googleSignInAccount";
    static final String OPTIONS = "googleSignInOptions";
    private final SharedPreferences preferences;

    private ApiStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The store of the app's preferences; the framework keeps one copy of them a process. */
    public static ApiStore getInstance(Context context) {
        return new ApiStore(context.getApplicationContext());
    }

    /** The saved account, or null when there is none or it cannot be read. */
    public GoogleSignInAccount getSavedAccount() {
        String json = preferences.getString(ACCOUNT, null);
        try {
            return json == null ? null : GoogleSignInAccount.fromJson(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The options of the saved account, or null when there are none or they cannot be read. */
    public GoogleSignInOptions getSavedOptions() {
        String json = preferences.getString(OPTIONS, null);
        try {
            return json == null ? null : GoogleSignInOptions.fromJson(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void saveAccount(GoogleSignInAccount account, GoogleSignInOptions options) {
        preferences.edit().putString(ACCOUNT, account.toJson()).putString(OPTIONS, options.toJson()).commit();
    }

    /** Forgets everything saved. */
    public void clear() {
        preferences.edit().clear().commit();
    }

    public void reset() {
        clear();
    }
}
