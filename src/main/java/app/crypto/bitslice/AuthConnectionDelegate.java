/*
 * A DefaultConnectionDelegate whose constructor accepts the sign-in arguments and passes all but
 * signInOptional to its parent. All connecting is left to the parent class.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The connection of a client whose authenticated APIs sign in first: it connects their clients as
 * the default delegate does.
 */
public class AuthConnectionDelegate extends DefaultConnectionDelegate {
    public AuthConnectionDelegate(Context context, Lock lock, Looper looper, GoogleApiAvailability availability,
                                  Map<Api.ClientKey<?>, Api.ApiClient> clients, ClientSettings settings,
                                  Map<Api<?>, Boolean> optionalApis,
                                  Api.ApiBuilder<? extends SignInClient, SignInOptions> signInBuilder,
                                  ArrayList<ClientRegistration> registrations, ApiClientInternal internal,
                                  boolean signInOptional) {
        // The internal callback is also passed as the parent's GoogleApiClient. The object given
        // as internal must therefore be a GoogleApiClient, or the constructor throws
        // ClassCastException.
        super(context, (GoogleApiClient) internal, lock, looper, availability, clients, settings, optionalApis,
                signInBuilder, registrations, internal);
    }
}
