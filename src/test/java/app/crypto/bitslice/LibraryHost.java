package app.crypto.bitslice;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.host.PlayServicesHost;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Does the host's part for the library under Robolectric: bindService answers each Play services
 * intent with the stand-in binder; and the account-activation-state API, as a caller defines it.
 */
final class LibraryHost {
    static final Api.ClientKey<AccountActivationStateClient> ACCOUNT_ACTIVATION_STATE = new Api.ClientKey<>();
    static final Api<Void> ACCOUNT_ACTIVATION_STATE_API = new Api<>("AccountActivationState.API",
            new Api.ApiBuilder<AccountActivationStateClient, Void>() {
                @Override
                public AccountActivationStateClient buildClient(Context context, Looper looper,
                                                                ClientSettings settings, Void options) {
                    return new AccountActivationStateClient(context, looper, settings, null, null);
                }
            }, ACCOUNT_ACTIVATION_STATE);

    private LibraryHost() {
    }

    /** Each test is a new process: GoogleSignInCache, a singleton, starts anew from the app's store. */
    static Context install() throws ReflectiveOperationException {
        Field cache = GoogleSignInCache.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        for (Map.Entry<Intent, IBinder> service : PlayServicesHost.services().entrySet()) {
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    service.getKey(), new ComponentName(PlayServicesHost.PACKAGE, service.getKey().getAction()),
                    service.getValue());
        }
        return app;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
