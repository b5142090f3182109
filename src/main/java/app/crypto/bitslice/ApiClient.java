package app.crypto.bitslice;

import android.content.Context;
import android.os.Bundle;

/**
 * A client of Play-services-style APIs, as the API implementations use it.
 */
public abstract class ApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public abstract <C extends Api.ApiClient> C getClient(Api.ClientKey<C> clientKey);

    public abstract Context getContext();

    public abstract <A extends Api.ApiOptions, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T task);

    public abstract <A extends Api.ApiOptions, T extends BaseApiCall<? extends Result, A>> T execute(T task);

    /** Whether the client is connected with the given API. */
    public abstract boolean hasConnectedApi(Api<?> api);

    /**
     * Whether the loader has to wait for this client: true while it is connecting, and then the
     * loader's permit is released once the connection succeeds or fails.
     */
    public abstract boolean needsWait(BackgroundLoadable loader);
}
