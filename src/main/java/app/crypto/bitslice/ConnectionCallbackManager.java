/*
 * Tracks a client's connection callbacks and failure listeners. The client calls prepare to enable
 * delivery, then the onConnected, onConnectionSuspended and onConnectionFailed fan-outs, and flush
 * to disable it. ConnectionStatus decides whether a connected event may go out. The list methods
 * are synchronized, and each fan-out iterates over a snapshot of its list.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection callbacks and failure listeners of a client. They are told of the connection
 * between prepare() and flush() only; a callback added while connected hears of it at once, on
 * the client's looper.
 */
public class ConnectionCallbackManager {
    private final Handler handler;
    private final ConnectionStatus status;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
    private final List<GoogleApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();
    /**
     * Delivery is allowed only while this flag is true. It is checked again on every step of a
     * fan-out.
     */
    private boolean enabled;

    public ConnectionCallbackManager(Looper looper, ConnectionStatus status) {
        handler = new Handler(looper);
        this.status = status;
    }

    public synchronized void add(final GoogleApiClient.ConnectionCallbacks callback) {
        // A callback that is already registered is not added twice, but it may still be posted an
        // onConnected below.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // A callback that is added while connected is told of the connection by a post to the
        // looper, not inline.
        if (status.isConnected()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The checks are repeated when the post runs, because the client may have
                    // flushed, disconnected or removed the callback in the meantime.
                    if (enabled && status.isConnected() && isRegistered(callback)) {
                        callback.onConnected(status.getConnectionHint());
                    }
                }
            });
        }
    }

    private synchronized boolean isRegistered(GoogleApiClient.ConnectionCallbacks callback) {
        return callbacks.contains(callback);
    }

    public synchronized void add(GoogleApiClient.OnConnectionFailedListener listener) {
        if (!failedListeners.contains(listener)) {
            failedListeners.add(listener);
        }
    }

    public synchronized boolean remove(GoogleApiClient.ConnectionCallbacks callback) {
        return callbacks.remove(callback);
    }

    public synchronized boolean remove(GoogleApiClient.OnConnectionFailedListener listener) {
        return failedListeners.remove(listener);
    }

    /** Registers the callback again, last. */
    public synchronized void replace(GoogleApiClient.ConnectionCallbacks callback) {
        callbacks.remove(callback);
        // Replacing moves the callback to the end of the list. Because this goes through add, a
        // connected client also posts the callback a fresh onConnected.
        add(callback);
    }

    /** Registers the listener again, last. */
    public synchronized void replace(GoogleApiClient.OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
        failedListeners.add(listener);
    }

    public synchronized void prepare() {
        enabled = true;
    }

    public synchronized void flush() {
        enabled = false;
    }

    public void onConnected(Bundle connectionHint) {
        // Iterating over a copy lets callbacks add or remove registrations without a
        // ConcurrentModificationException. Those changes only affect the next fan-out.
        for (GoogleApiClient.ConnectionCallbacks callback : snapshot(callbacks)) {
            // A callback that disconnects the client or calls flush stops delivery to the
            // callbacks after it in the list.
            if (!enabled || !status.isConnected()) {
                return;
            }
            callback.onConnected(connectionHint);
        }
    }

    public void onConnectionSuspended(int cause) {
        for (GoogleApiClient.ConnectionCallbacks callback : snapshot(callbacks)) {
            // Suspension is delivered regardless of the connected state; only the enabled flag is
            // checked.
            if (!enabled) {
                return;
            }
            callback.onConnectionSuspended(cause);
        }
    }

    public void onConnectionFailed(ConnectionResult result) {
        for (GoogleApiClient.OnConnectionFailedListener listener : snapshot(failedListeners)) {
            if (!enabled) {
                return;
            }
            listener.onConnectionFailed(result);
        }
    }

    /**
     * The copy is taken under the lock, so it never sees a list that is halfway through an add or
     * remove.
     */
    private synchronized <T> List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }
}
