/*
 * Tracks the connection of all clients behind one GoogleApiClient, under the shared lock. connect
 * starts every client and counts the ones still pending, and the client callbacks move the
 * delegate from connecting to connected or back to idle. Each change signals the condition that
 * blockingConnectWithTimeout waits on. Calls given to enqueue wait in a queue until all clients
 * have connected, whereas execute fails them at once when not connected. Failures are kept per
 * client key so getConnectionResult can report them.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Connects every client of a GoogleApiClient. It is connected once all of them are; the first
 * that fails disconnects the others. Calls enqueued while connecting wait for the connection.
 */
public class DefaultConnectionDelegate implements ConnectionDelegate {
    /** The status of a call executed while the clients are not connected. */
    static final Status API_NOT_CONNECTED = new Status(17);
    /** The result of a blocking connect that timed out. */
    static final int TIMEOUT = 14;
    /**
     * Each call that run executes is added to this client's unconsumedCalls.
     */
    private final ApiClientImpl apiClient;
    private final Lock lock;
    /**
     * Signalled on every state change, so that a blocking connect rechecks connecting.
     */
    private final Condition changed;
    private final Map<Api.ClientKey<?>, Api.ApiClient> clients;
    private final Map<Api<?>, Boolean> apis;
    private final ApiClientInternal internal;
    /**
     * Holds the last failure for each client key. It is cleared at each new connect and read by
     * getConnectionResult.
     */
    private final Map<Api.ClientKey<?>, ConnectionResult> failures = new HashMap<>();
    /**
     * Holds calls enqueued before the connection completed. They run in FIFO order once connected
     * and are cancelled on disconnect.
     */
    private final Queue<BaseApiCall<?, ?>> waiting = new LinkedList<>();
    private boolean connecting;
    private boolean connected;
    /**
     * Counts the clients that have not yet reported success in the current attempt; reaching zero
     * completes the connect.
     */
    private int pending;
    /**
     * The failure that ended the current attempt, which blockingConnectWithTimeout returns; it is
     * reset to null when a new connect starts.
     */
    private ConnectionResult failure;

    public DefaultConnectionDelegate(Context context, GoogleApiClient client, Lock lock, Looper looper,
                                     GoogleApiAvailability availability, Map<Api.ClientKey<?>, Api.ApiClient> clients,
                                     ClientSettings settings, Map<Api<?>, Boolean> optionalApis,
                                     Api.ApiBuilder<? extends SignInClient, SignInOptions> signInBuilder,
                                     ArrayList<ClientRegistration> registrations, ApiClientInternal internal) {
        this.apiClient = (ApiClientImpl) client;
        this.lock = lock;
        // The condition belongs to the shared lock, so it can only be awaited or signalled while
        // that lock is held.
        this.changed = lock.newCondition();
        this.clients = clients;
        this.apis = optionalApis;
        this.internal = internal;
    }

    @Override
    public void connect() {
        lock.lock();
        try {
            // Does nothing while an attempt is running or already connected, so one attempt never
            // registers client callbacks twice.
            if (connected || connecting) {
                return;
            }
            connecting = true;
            failure = null;
            failures.clear();
            // Set before any client starts, so each success counts down from the full total. For
            // example, three clients give pending 3, and the third onConnected completes the
            // connect.
            pending = clients.size();
            List<Map.Entry<Api.ClientKey<?>, Api.ApiClient>> entries = new ArrayList<>(clients.entrySet());
            // With no clients, no callback would ever arrive, so onClientConnected is called
            // directly. pending 0 is decremented to -1, which is not above 0, so the delegate
            // becomes connected at once.
            if (entries.isEmpty()) {
                onClientConnected();
            }
            for (final Map.Entry<Api.ClientKey<?>, Api.ApiClient> entry : entries) {
                entry.getValue().connect(new ApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        onClientConnected();
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        onClientSuspended(cause);
                    }
                }, new ApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        // The entry's key is captured so the failure is recorded against the
                        // client that reported it.
                        onClientFailed(entry.getKey(), result);
                    }
                });
            }
        } finally {
            lock.unlock();
        }
    }

    private void onClientConnected() {
        lock.lock();
        try {
            // A success that arrives after a failure or disconnect is ignored because connecting
            // is false. Otherwise each success decrements pending, and only the last one gets past
            // this check.
            if (!connecting || --pending > 0) {
                return;
            }
            connecting = false;
            connected = true;
            // Wakes any blocking connect before the queued calls run.
            changed.signalAll();
            // Queued calls run while the lock is held and before internal.onConnected, so they are
            // issued in enqueue order ahead of anything started by that callback.
            while (!waiting.isEmpty()) {
                run(waiting.remove());
            }
            internal.onConnected(null);
        } finally {
            lock.unlock();
        }
    }

    private void onClientFailed(Api.ClientKey<?> key, ConnectionResult result) {
        lock.lock();
        try {
            // The failure is recorded even when no attempt is running, so getConnectionResult can
            // still report it.
            failures.put(key, result);
            // Only the first failure in an attempt ends it, because disconnectClients sets
            // connecting to false; later failures are only recorded.
            if (!connecting) {
                return;
            }
            failure = result;
            // One failed client brings the whole attempt down, and a waiting blocking connect then
            // returns this result.
            disconnectClients();
            changed.signalAll();
            internal.handleConnectionFailure(result);
        } finally {
            lock.unlock();
        }
    }

    private void onClientSuspended(int cause) {
        lock.lock();
        try {
            // A suspension before the delegate is connected is ignored. Once connected, one
            // suspended client disconnects all of them.
            if (!connected) {
                return;
            }
            disconnectClients();
            changed.signalAll();
            internal.onConnectionSuspended(cause, false);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Called with the lock held. It leaves both flags false, the idle state, and does not touch
     * the queue or the recorded failures.
     */
    private void disconnectClients() {
        connecting = false;
        connected = false;
        for (Api.ApiClient client : clients.values()) {
            client.disconnect();
        }
    }

    @Override
    public void pauseConnection() {
    }

    @Override
    public ConnectionResult blockingConnect() {
        // Long.MAX_VALUE nanoseconds makes the wait effectively unbounded.
        return blockingConnectWithTimeout(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    }

    @Override
    public ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit) {
        lock.lock();
        try {
            // connect takes the lock again while it is already held, so this depends on the lock
            // being reentrant, as the ReentrantLock the builder creates is. If the clients connect
            // or fail synchronously, the loop below sees the final state without waiting.
            connect();
            long left = unit.toNanos(timeout);
            // awaitNanos releases the lock while waiting and returns the time left, so spurious
            // wakeups keep the overall deadline. For example, a 5 s timeout woken after 2 s
            // continues waiting with about 3 s.
            while (connecting) {
                if (left <= 0) {
                    // On timeout every client is disconnected and the queued calls are cancelled
                    // before result 14 is returned.
                    disconnect();
                    return new ConnectionResult(TIMEOUT, null);
                }
                left = changed.awaitNanos(left);
            }
            // Once connecting is false, the method returns success or the recorded failure.
            // failure is null when a disconnect from another thread ended the attempt without an
            // error.
            return connected ? ConnectionResult.RESULT_SUCCESS : failure;
        } catch (InterruptedException e) {
            // Restores the interrupt flag and handles the interrupt like a timeout.
            Thread.currentThread().interrupt();
            disconnect();
            return new ConnectionResult(TIMEOUT, null);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean containsRequest(ApiRequest<?> request) {
        // No requests are tracked here, so the answer is always false.
        return false;
    }

    @Override
    public void onTransformRemoved() {
    }

    /** Success for a connected API, its failure for one that failed, else null. */
    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        lock.lock();
        try {
            // A connected client takes precedence over any recorded failure. An API that was never
            // started, or has not reported yet, gets null.
            Api.ApiClient client = clients.get(api.getClientKey());
            if (client != null && client.isConnected()) {
                return ConnectionResult.RESULT_SUCCESS;
            }
            return failures.get(api.getClientKey());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <A extends Api.ApiOptions, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T task) {
        lock.lock();
        try {
            // The check and the queueing happen under the lock, so a call either runs now or joins
            // the queue before onClientConnected drains it.
            if (connected) {
                run(task);
            } else {
                waiting.add(task);
            }
            return task;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <A extends Api.ApiOptions, T extends BaseApiCall<? extends Result, A>> T execute(T task) {
        lock.lock();
        try {
            if (connected) {
                run(task);
            } else {
                // Unlike enqueue, a call made before the connection completes is not kept; it
                // fails with status 17.
                task.fail(API_NOT_CONNECTED);
            }
            return task;
        } finally {
            lock.unlock();
        }
    }

    private void run(BaseApiCall<?, ?> task) {
        // The call is recorded in unconsumedCalls before it runs. It runs on the client registered
        // under its own key, and get returns null for a key that has no client.
        apiClient.unconsumedCalls.add(task);
        task.run(clients.get(task.getClientKey()));
    }

    @Override
    public void disconnect() {
        lock.lock();
        try {
            // Queued calls are cancelled rather than run, then the queue is cleared; recorded
            // failures are kept.
            for (BaseApiCall<?, ?> call : waiting) {
                call.cancel();
            }
            waiting.clear();
            disconnectClients();
            changed.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The flags are read here without taking the lock, while getConnectionResult takes it once
        // for each API.
        writer.append(prefix).append("connected=").print(connected);
        writer.append(" connecting=").print(connecting);
        writer.append(" apis=").println(apis.size());
        for (Map.Entry<Api<?>, Boolean> api : apis.entrySet()) {
            writer.append(prefix).append("  ").append(api.getKey().getName()).append(": ")
                    .println(getConnectionResult(api.getKey()));
        }
    }

    @Override
    public boolean isConnected() {
        lock.lock();
        try {
            return connected;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isConnecting() {
        lock.lock();
        try {
            return connecting;
        } finally {
            lock.unlock();
        }
    }
}
