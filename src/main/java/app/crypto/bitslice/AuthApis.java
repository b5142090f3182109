/*
 * Declares the credentials API: its options type, a client interface that exposes the options, the
 * client key and the builder. The builder makes a CredentialsServiceClient, a GmsClient that names
 * the service action and descriptor. It turns the service's binder into a CredentialsService,
 * either the local object or a proxy.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * The credentials API: its options, its client and its key.
 */
public final class AuthApis {
    private AuthApis() {
    }

    /** The options of the credentials API. */
    public static class CredentialsOptions {
    }

    public interface CredentialsClient extends Api.ApiClient {
        CredentialsOptions getOptions();
    }

    public static final Api.ClientKey<CredentialsClient> CREDENTIALS_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<CredentialsOptions> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API",
            new Api.ApiBuilder<CredentialsClient, CredentialsOptions>() {
                @Override
                public CredentialsClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                     CredentialsOptions options) {
                    return new CredentialsServiceClient(context, looper, settings, options);
                }
            }, CREDENTIALS_CLIENT_KEY);

    /** The client of the Play services credentials service. */
    static final class CredentialsServiceClient extends GmsClient implements CredentialsClient {
        private final CredentialsOptions options;

        CredentialsServiceClient(Context context, Looper looper, ClientSettings settings, CredentialsOptions options) {
            super(context, looper, 68, settings, null, null);
            // Null options are replaced by an empty CredentialsOptions, so getOptions never
            // returns null.
            this.options = options != null ? options : new CredentialsOptions();
        }

        @Override
        public CredentialsOptions getOptions() {
            return options;
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.auth.api.credentials.service.START";
        }

        @Override
        protected String getServiceDescriptor() {
            return CredentialsService.DESCRIPTOR;
        }

        @Override
        protected IInterface asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder gives a null interface rather than a proxy around nothing.
                return null;
            }
            // When the binder lives in this process and implements the descriptor, its local
            // object is used directly. Otherwise every call goes through a CredentialsServiceProxy
            // that marshals it across the binder.
            IInterface local = binder.queryLocalInterface(CredentialsService.DESCRIPTOR);
            return local instanceof CredentialsService ? local : new CredentialsServiceProxy(binder);
        }
    }
}
