package app.crypto.bitslice;

import android.content.Context;
import android.os.Looper;

/**
 * An API that a GoogleApiClient can be built with: its name, the key of its client, and how its
 * client is built.
 */
public class Api<O> {
    /** The options of an API; the connected client of a call is handed to it as these. */
    public interface ApiOptions {
    }

    /** The key under which a GoogleApiClient keeps the client of an API. */
    public static class ClientKey<C> {
    }

    /** The connection of one API to its service. */
    public interface ApiClient {
        boolean requiresSignIn();

        boolean requiresGoogleSignIn();

        boolean isConnected();

        /** Connects and tells the given callbacks of the outcome. */
        void connect(app.crypto.bitslice.ApiClient.ConnectionCallbacks callbacks,
                     app.crypto.bitslice.ApiClient.OnConnectionFailedListener listener);

        void disconnect();
    }

    /** Builds the client of an API. */
    public abstract static class ApiBuilder<T, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options);
    }

    private final String name;
    private final ApiBuilder<? extends ApiClient, O> builder;
    private final ClientKey<?> clientKey;

    public Api(String name, ApiBuilder<? extends ApiClient, O> builder, ClientKey<?> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public String getName() {
        return name;
    }

    ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options) {
        @SuppressWarnings("unchecked")
        O typed = (O) options;
        return builder.buildClient(context, looper, settings, typed);
    }
}
