/*
 * Builds the connection delegate for a GoogleApiClient. create passes every argument through to
 * DefaultConnectionDelegate and also hands it the same client object a second time, cast to
 * ApiClientInternal, so the delegate can report connection events back to that client.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Makes the connection delegate of a client with authenticated APIs and optional sign-in.
 */
public final class ConnectionDelegateFactory {
    /**
     * The private constructor stops instances from being made, so create is the only entry point.
     */
    private ConnectionDelegateFactory() {
    }

    public static ConnectionDelegate create(Context context, GoogleApiClient client, Lock lock, Looper looper,
                                            GoogleApiAvailability availability,
                                            Map<Api.ClientKey<?>, Api.ApiClient> clients, ClientSettings settings,
                                            Map<Api<?>, Boolean> optionalApis,
                                            Api.ApiBuilder<? extends SignInClient, SignInOptions> signInBuilder,
                                            ArrayList<ClientRegistration> registrations) {
        // The cast throws ClassCastException if the client does not implement ApiClientInternal.
        return new DefaultConnectionDelegate(context, client, lock, looper, availability, clients, settings,
                optionalApis, signInBuilder, registrations, (ApiClientInternal) client);
    }
}
