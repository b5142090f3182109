/*
 * Declares the public API client and builds it. GoogleApiClientBuilder collects APIs with their
 * options, callbacks, failure listeners and a looper. build creates one client per API, keyed by
 * that API's client key, and records each API with the value false in the optional-API map. It
 * then returns an ApiClientImpl with a new ReentrantLock. needsWait lets a loader wait for a
 * connection that is in progress: a ConnectionWaiter registers as both callback and failure
 * listener and releases the loader's permit when the attempt ends.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The API client with its connection: built by GoogleApiClientBuilder with the APIs it uses.
 */
public abstract class GoogleApiClient extends ApiClient {
    public static final class GoogleApiClientBuilder {
        private final Context context;
        /**
         * LinkedHashMap keeps the order in which APIs were added, so clients are built in that
         * order. Adding the same API again replaces its options.
         */
        private final Map<Api<?>, Object> apis = new LinkedHashMap<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private Looper looper;

        public GoogleApiClientBuilder(Context context) {
            this.context = context;
            // The main looper is the default until setHandler picks another.
            looper = context.getMainLooper();
        }

        public GoogleApiClientBuilder addApi(Api<?> api) {
            // Stored with null options, which build passes on to buildClient.
            apis.put(api, null);
            return this;
        }

        public <O> GoogleApiClientBuilder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClientBuilder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public GoogleApiClientBuilder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /** The callbacks run on the handler's looper, the main looper by default. */
        public GoogleApiClientBuilder setHandler(Handler handler) {
            looper = handler.getLooper();
            return this;
        }

        public GoogleApiClient build() {
            ClientSettings settings = new ClientSettings();
            // Keyed by client key, so if two APIs share a key, only the client built last remains.
            Map<Api.ClientKey<?>, Api.ApiClient> clients = new HashMap<>();
            Map<Api<?>, Boolean> optionalApis = new HashMap<>();
            for (Map.Entry<Api<?>, Object> entry : apis.entrySet()) {
                Api<?> api = entry.getKey();
                // All clients share one ClientSettings, the builder's context and the chosen
                // looper.
                clients.put(api.getClientKey(), api.buildClient(context, looper, settings, entry.getValue()));
                optionalApis.put(api, false);
            }
            // Each built client gets its own ReentrantLock and GoogleApiAvailability.
            return new ApiClientImpl(context, new ReentrantLock(), looper, settings, new GoogleApiAvailability(),
                    null, optionalApis, callbacks, failedListeners, clients, -1, 3, new ArrayList<>(), false);
        }
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        return isApiConnected(api);
    }

    @Override
    public boolean needsWait(BackgroundLoadable loader) {
        // With no connection in progress, the method returns false at once. Otherwise a waiter is
        // registered, and true means the loader's permit will be released when the attempt
        // succeeds or fails.
        if (!isConnecting()) {
            return false;
        }
        // The waiter listens for both success and failure because either ends the wait; a
        // suspension does not release it.
        ConnectionWaiter waiter = new ConnectionWaiter(loader);
        addConnectionCallbacks(waiter);
        addConnectionFailedListener(waiter);
        return true;
    }

    /** Releases the loader's permit once the connection succeeds or fails, then unregisters. */
    private final class ConnectionWaiter implements ConnectionCallbacks, OnConnectionFailedListener {
        private final BackgroundLoadable loader;

        ConnectionWaiter(BackgroundLoadable loader) {
            this.loader = loader;
        }

        @Override
        public void onConnected(Bundle connectionHint) {
            release();
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            release();
        }

        private void release() {
            // Unregisters before releasing, so later callbacks cannot release the permit a second
            // time.
            removeConnectionCallbacks(this);
            removeConnectionFailedListener(this);
            loader.releasePermit();
        }
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract void pauseConnection();

    public abstract ConnectionResult blockingConnect();

    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    public abstract ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit);

    public abstract void addConnectionCallbacks(ConnectionCallbacks callback);

    public abstract void addConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract void addPendingTransform(PendingTransform transform);

    public abstract void stopAutoManage(LifecycleActivity activity);

    public abstract boolean hasApi(Api<?> api);

    public abstract boolean containsRequest(ApiRequest<?> request);

    public abstract void removePendingTransform(PendingTransform transform);

    public abstract boolean isApiConnected(Api<?> api);

    public abstract boolean removeConnectionCallbacks(ConnectionCallbacks callback);

    public abstract boolean removeConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract <L> ListenerHolder<L> registerListener(L listener);

    public abstract ConnectionResult getConnectionResult(Api<?> api);

    public abstract void replaceConnectionCallbacks(ConnectionCallbacks callback);

    public abstract void replaceConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract Looper getLooper();

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void connectWithSignInMode(int signInMode);

    public abstract void reconnect();
}
