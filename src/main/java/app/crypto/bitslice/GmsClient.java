/*
 * Manages the binding to one service in the Play services package. connect unbinds any earlier
 * connection and binds with the subclass's start action. On success, asInterface converts the
 * binder, and the result is stored as the service. Each bind gets its own Connection, and
 * callbacks from a Connection that is no longer current are ignored, so a stale bind cannot
 * overwrite a newer one. Results go first to the callbacks passed to connect, then to those given
 * to the constructor.
 */
package app.crypto.bitslice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * The client of one Play services binder service: connect() binds the service named by the start
 * action in the Play services package and turns its binder into the service interface.
 */
public abstract class GmsClient implements Api.ApiClient, Api.ApiOptions {
    /** The connection result of a service that could not be bound. */
    static final int SERVICE_MISSING = 1;
    /** The connection result of a service that gave no usable binder. */
    static final int INTERNAL_ERROR = 8;
    /** The suspension cause of a service that went away. */
    static final int CAUSE_SERVICE_DISCONNECTED = 1;
    private final Context context;
    /**
     * Bind failures are posted here, so the failure listener runs later on this looper rather than
     * inside connect.
     */
    private final Handler handler;
    final int serviceId;
    private final GoogleApiClient.ConnectionCallbacks ownCallbacks;
    private final GoogleApiClient.OnConnectionFailedListener ownFailedListener;
    /**
     * The current binding. connect replaces it, and disconnect or a failed bind clears it.
     * isCurrent compares against it by identity.
     */
    private Connection connection;
    /**
     * Written in the connection callbacks and in disconnect, and read without synchronization by
     * isConnected and getService, so volatile makes each write visible to readers. It is non-null
     * only while connected.
     */
    private volatile IInterface service;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                     GoogleApiClient.ConnectionCallbacks callbacks,
                     GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.ownCallbacks = callbacks;
        this.ownFailedListener = failedListener;
    }

    protected abstract String getStartServiceAction();

    protected abstract String getServiceDescriptor();

    protected abstract IInterface asInterface(IBinder binder);

    public Context getContext() {
        return context;
    }

    /** The connected service's interface. */
    public IInterface getService() {
        // The volatile field is read once, so the null check and the returned value agree.
        IInterface connected = service;
        if (connected == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return connected;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresGoogleSignIn() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public synchronized void connect(ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener listener) {
        // Any earlier binding is dropped first, so at most one Connection is current.
        disconnect();
        connection = new Connection(callbacks, listener);
        // The action comes from the subclass, and setPackage limits the intent to the Play
        // services package.
        Intent intent = new Intent(getStartServiceAction()).setPackage(GoogleApiAvailability.PACKAGE);
        // When bindService returns false, the failure with result 1 is reported later on the
        // handler's looper rather than from within connect.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            final Connection failed = connection;
            // Cleared so that a later disconnect does not unbind a connection that never bound.
            connection = null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    failed.fail(new ConnectionResult(SERVICE_MISSING, null));
                }
            });
        }
    }

    @Override
    public synchronized void disconnect() {
        // The service is cleared first, so isConnected reports false even while the unbinding is
        // in progress.
        service = null;
        if (connection != null) {
            // unbindService does not call onServiceDisconnected. Any later callback for this
            // Connection is ignored because it is no longer current.
            context.unbindService(connection);
            connection = null;
        }
    }

    /**
     * Synchronized so the comparison sees the connection field as connect or disconnect last set
     * it.
     */
    private synchronized boolean isCurrent(Connection c) {
        return connection == c;
    }

    private final class Connection implements ServiceConnection {
        private final ApiClient.ConnectionCallbacks callbacks;
        private final ApiClient.OnConnectionFailedListener listener;

        Connection(ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener listener) {
            this.callbacks = callbacks;
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binding that a later connect replaced, or that disconnect removed, is ignored.
            if (!isCurrent(this)) {
                return;
            }
            IInterface connected = asInterface(binder);
            // A null interface is treated as internal error 8. The binding is dropped first, then
            // both failure listeners are told.
            if (connected == null) {
                disconnect();
                fail(new ConnectionResult(INTERNAL_ERROR, null));
                return;
            }
            // Set before the callbacks run, so those callbacks can call getService.
            service = connected;
            callbacks.onConnected(null);
            if (ownCallbacks != null) {
                ownCallbacks.onConnected(null);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (!isCurrent(this)) {
                return;
            }
            // The Connection stays current, so a later onServiceConnected for the same binding is
            // accepted again. Meanwhile the service is cleared, and both callback sets hear cause
            // 1.
            service = null;
            callbacks.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
            if (ownCallbacks != null) {
                ownCallbacks.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
            }
        }

        /**
         * Reports to the connect caller's listener first, then to the constructor's listener if
         * one was given.
         */
        void fail(ConnectionResult result) {
            listener.onConnectionFailed(result);
            if (ownFailedListener != null) {
                ownFailedListener.onConnectionFailed(result);
            }
        }
    }
}
