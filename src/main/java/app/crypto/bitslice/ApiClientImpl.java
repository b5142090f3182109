/*
 * Coordinates a set of API clients behind one GoogleApiClient. It fixes a sign-in mode, builds one
 * connection delegate for that mode, and forwards connect, execute and disconnect calls to the
 * delegate under a shared lock. Calls enqueued before the delegate exists wait in workQueue, and
 * onConnected runs them through execute. When a connection is suspended with cause 1, a resume
 * flag is raised and two delayed handler messages are posted; ClientHandler routes these back to
 * resume and resumeIfPending, and cancelResuming clears the flag, the messages and the resume
 * registration. Clearing the default account uses either this client's own sign-in client or a
 * temporary client wired to ReconnectCallbacks and ConnectionFailedCallbacks.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

public final class ApiClientImpl extends GoogleApiClient implements ApiClientInternal {
    private final Lock lock;
    private final Looper looper;
    /**
     * In setSignInModeAndCreateDelegate, this flag selects an AuthConnectionDelegate over the
     * other delegates. The constructor starts it at false.
     */
    private boolean requiresAuthSignIn;
    Set<Scope> requestedScopes = new HashSet<>();
    private final ConnectionCallbackManager callbackManager;
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();
    /**
     * Null until the first connect, blockingConnect or connectWithSignInMode. isConnected,
     * isConnecting and containsRequest treat null as not connected, and enqueue queues work while
     * it is null. Once created it is not replaced, because creation only happens while it is null.
     */
    private ConnectionDelegate connectionDelegate = null;
    private ClientSettings clientSettings;
    private Api.ApiBuilder<? extends SignInClient, SignInOptions> clientBuilder;
    private Map<Api<?>, Boolean> optionalApis;
    final Map<Api.ClientKey<?>, Api.ApiClient> apiClients;
    private final ClientHandler handler;
    final Context mContext;
    private final ArrayList<ClientRegistration> clientRegistrations;
    /**
     * Created on the first addPendingTransform. A null set and an empty set both count as having
     * no transforms.
     */
    Set<PendingTransform> pendingTransforms = null;
    private final ConnectionStatus connectionStatus = new ConnectionStatusProxy(this);
    /**
     * Volatile, so reads made outside the lock, as in handleConnectionFailure, see writes from
     * onConnectionSuspended and cancelResuming made on other threads.
     */
    private volatile boolean resuming;
    /**
     * Delay for handler message 1, which calls resumeIfPending. At 120000 ms, or two minutes, a
     * resume that is still pending is cancelled and the delegate reconnects.
     */
    private long resumeTimeoutMs = 120000;
    /**
     * Delay for handler message 2, which calls resume. After 5000 ms the delegate reconnects while
     * the resume flag stays set.
     */
    private long resumeDelayMs = 5000;
    private ResumeRegistration resumeRegistration;
    /**
     * A negative value means no automatic lifecycle management, and stopAutoManage then throws. At
     * zero or above, connect and blockingConnect require a sign-in mode that was already set.
     */
    private final int autoManageId;
    /**
     * Null until fixed. Once it is set, setSignInModeAndCreateDelegate rejects any other mode. Per
     * signInModeToString, 1 is REQUIRED, 2 is OPTIONAL and 3 is NONE.
     */
    private Integer signInMode = null;
    private final GoogleApiAvailability availability;
    /**
     * Holds calls enqueued before a delegate exists. onConnected drains it, disconnect cancels and
     * empties it, and execute fails every entry with RESULT_INTERRUPTED while resuming.
     */
    final Queue<BaseApiCall<?, ?>> workQueue = new LinkedList<>();
    /**
     * Built over the same apiClients map. disconnect releases it and a connection suspension
     * clears it.
     */
    final UnconsumedApiCalls unconsumedCalls;

    /**
     * Constructs the client and initializes all elements.
     *
     * @param context the current android context.
     * @param lock the shared lock for the entire GoogleApiClient.
     * @param looper the looper (used by callbacks, listeners, etc).
     */
    public ApiClientImpl(Context context, Lock lock, Looper looper,
                         ClientSettings settings, GoogleApiAvailability availability,
                         Api.ApiBuilder<? extends SignInClient, SignInOptions> clientBuilder,
                         Map<Api<?>, Boolean> optionalApis,
                         List<GoogleApiClient.ConnectionCallbacks> callbacks,
                         List<GoogleApiClient.OnConnectionFailedListener> failedListeners,
                         Map<Api.ClientKey<?>, Api.ApiClient> clients, int autoManageId,
                         int signInMode, ArrayList<ClientRegistration> registrations,
                         boolean useAuth) {
        // Initialize all settings.
        mContext = context;
        this.lock = lock;
        requiresAuthSignIn = false;
        callbackManager = new ConnectionCallbackManager(looper, connectionStatus);
        this.looper = looper;
        handler = new ClientHandler(this, looper);
        this.availability = availability;
        this.autoManageId = autoManageId;
        // Only an auto-managed client takes the given mode here. Otherwise signInMode stays null
        // until a connect call derives or sets it.
        if (this.autoManageId >= 0) {
            this.signInMode = signInMode;
        }
        this.optionalApis = optionalApis;
        apiClients = clients;
        clientRegistrations = registrations;
        unconsumedCalls = new UnconsumedApiCalls(apiClients);
        // Register all connection callbacks and failed listeners
        for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
            callbackManager.add(callback);
        }
        for (GoogleApiClient.OnConnectionFailedListener failedListener : failedListeners) {
            callbackManager.add(failedListener);
        }
        this.clientSettings = settings;
        this.clientBuilder = clientBuilder;
    }

    /**
     * The callback manager is prepared before the delegate connects. Callers hold the lock and
     * must have created connectionDelegate first; if it is still null, the call fails with a
     * NullPointerException.
     */
    private final void connectDelegate() {
        callbackManager.prepare();
        connectionDelegate.connect();
    }

    /**
     * Runs for handler message 1 after resumeTimeoutMs. Only if the resume is still pending does
     * it clear the flag, the messages and the registration and then reconnect. If cancelResuming
     * has already run, nothing happens.
     */
    final void resumeIfPending() {
        lock.lock();
        try {
            if (cancelResuming()) {
                connectDelegate();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Derives a mode from the clients. The result is 3 (NONE) when no client needs sign-in.
     * Otherwise it is 2 (OPTIONAL) when some client needs Google sign-in and the user connected
     * before, and 1 (REQUIRED) in every other case. Example: one client that needs both kinds of
     * sign-in, with hasUserConnectedBefore false, gives 1. An empty iterable gives 3. The callers
     * in this class pass false, so they only get 3 or 1.
     */
    public static int determineSignInMode(Iterable<Api.ApiClient> apiClients, boolean hasUserConnectedBefore) {
        int result = 3;
        boolean requiresSignIn = false;
        boolean requiresGoogleSignIn = false;
        for (Api.ApiClient client : apiClients) {
            if (client.requiresSignIn()) {
                requiresSignIn = true;
            }
            if (client.requiresGoogleSignIn()) {
                requiresGoogleSignIn = true;
            }
        }
        if (requiresSignIn) {
            if (requiresGoogleSignIn && hasUserConnectedBefore) {
                result = 2;
            } else {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Clears the default account through the proxy API bound to apiClient. The callback resets the
     * store, reconnects this client on success and, when stopAfterCompletion is true, disconnects
     * apiClient afterwards.
     */
    final void clearDefaultAccount(final GoogleApiClient apiClient, final StatusPendingResult pendingResult, final boolean stopAfterCompletion) {
        Apis.proxyApi.forClient(apiClient)
                .setResultCallback(new ClearAccountResultCallback(this, pendingResult, stopAfterCompletion, apiClient));
    }

    /**
     * The caller holds the lock. The mode is fixed on first use, and a different mode throws even
     * when the delegate already exists. The delegate is built only once, from the stored mode.
     */
    private final void setSignInModeAndCreateDelegate(int newSignInMode) {
        if (signInMode == null) {
            signInMode = newSignInMode;
        } else if (signInMode.intValue() != newSignInMode) {
            throw new IllegalStateException("Cannot use sign-in mode: " + signInModeToString(newSignInMode)
                    + ". Mode was already set to " + signInModeToString(signInMode));
        }
        // These flags record whether any registered client needs sign-in and whether any needs
        // Google sign-in; the two may come from different clients.
        if (connectionDelegate == null) {
            boolean anyRequiresSignIn = false;
            boolean anyRequiresGoogleSignIn = false;
            for (Api.ApiClient client : apiClients.values()) {
                if (client.requiresSignIn()) {
                    anyRequiresSignIn = true;
                }
                if (client.requiresGoogleSignIn()) {
                    anyRequiresGoogleSignIn = true;
                }
            }
            // REQUIRED is validated and then falls through to the generic choice below. OPTIONAL
            // with authenticated APIs returns early with its own delegate. NONE, and OPTIONAL
            // without authenticated APIs, also reach the generic choice.
            switch (signInMode) {
                case 1:
                    if (!anyRequiresSignIn) {
                        throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
                    }
                    if (anyRequiresGoogleSignIn) {
                        throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    break;
                case 2:
                    if (anyRequiresSignIn) {
                        // The trailing true passed to AuthConnectionDelegate marks this OPTIONAL
                        // path; the generic path below passes false.
                        if (requiresAuthSignIn) {
                            connectionDelegate = new AuthConnectionDelegate(
                                    mContext, this.lock, looper, availability, apiClients,
                                    clientSettings, optionalApis, clientBuilder,
                                    clientRegistrations, this, true);
                            return;
                        }
                        connectionDelegate = ConnectionDelegateFactory.create(
                                mContext, this, lock, looper, availability, apiClients,
                                clientSettings, optionalApis, clientBuilder,
                                clientRegistrations);
                        return;
                    }
                    break;
            }
            // Example: mode NONE with requiresAuthSignIn false gives a DefaultConnectionDelegate.
            // With requiresAuthSignIn true and no Google sign-in client, it gives an
            // AuthConnectionDelegate that receives false.
            if (requiresAuthSignIn && !anyRequiresGoogleSignIn) {
                connectionDelegate = new AuthConnectionDelegate(mContext, lock, looper, availability,
                        apiClients, clientSettings, optionalApis, clientBuilder, clientRegistrations,
                        this, false);
            } else {
                connectionDelegate = new DefaultConnectionDelegate(mContext, this, lock, looper,
                        availability, apiClients, clientSettings, optionalApis, clientBuilder,
                        clientRegistrations, this);
            }
        }
    }

    /**
     * Gets the name for a value of SignInMode
     * @param signInMode the value of sign-in mode to retrieve the name for
     * @return the name for the provided value of sign-in mode
     */
    private static String signInModeToString(int signInMode) {
        switch (signInMode) {
            case 3:
                return "SIGN_IN_MODE_NONE";
            case 2:
                return "SIGN_IN_MODE_OPTIONAL";
            case 1:
                return "SIGN_IN_MODE_REQUIRED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Runs for handler message 2 after resumeDelayMs. It reconnects while still resuming but
     * leaves the flag, the pending message 1 and the registration in place, so the timeout can
     * still fire later.
     */
    final void resume() {
        lock.lock();
        try {
            if (resuming) {
                connectDelegate();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void pauseConnection() {
        // Does nothing before the first connect.
        if (connectionDelegate != null) {
            connectionDelegate.pauseConnection();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ConnectionResult blockingConnect() {
        // The call blocks its thread, so it is refused on the main looper.
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
        lock.lock();
        try {
            boolean hasSignInMode = true;
            // An auto-managed client must already have a mode. Otherwise a null mode is derived
            // from the clients, and a stored OPTIONAL mode is rejected.
            if (autoManageId >= 0) {
                if (signInMode == null) {
                    hasSignInMode = false;
                }
                Preconditions.checkState(hasSignInMode, "Sign-in mode should have been set explicitly by auto-manage.");
            } else if (signInMode == null) {
                signInMode = determineSignInMode(apiClients.values(), false);
            } else if (signInMode.intValue() == 2) {
                throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            // The stored mode is passed back, so the mode check cannot fail here; the call only
            // builds the delegate if it is missing.
            setSignInModeAndCreateDelegate(signInMode);
            callbackManager.prepare();
            ConnectionResult result = connectionDelegate.blockingConnect();
            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     * Clears the default account and then reconnects.
     */
    @Override
    public final PendingResult<Status> clearDefaultAccountAndReconnect() {
        // Both checks depend on an earlier connect, which set signInMode. An OPTIONAL mode is
        // refused.
        Preconditions.checkState(isConnected(), "GoogleApiClient is not connected yet.");
        Preconditions.checkState(signInMode.intValue() != 2, "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
        StatusPendingResult pendingResult = new StatusPendingResult(this);
        // If a sign-in client is registered, the account is cleared on this client and this client
        // is not disconnected afterwards. Otherwise a temporary client holding only the Google
        // sign-in API is connected to do the clearing.
        if (this.apiClients.containsKey(Apis.signInClientKey)) {
            clearDefaultAccount(this, pendingResult, false);
        } else {
            // The reference is filled after build so that ReconnectCallbacks can reach the
            // temporary client, which it uses for the clear and then disconnects. Any connection
            // failure completes the pending result through ConnectionFailedCallbacks.
            AtomicReference<GoogleApiClient> clientRef = new AtomicReference<>();
            GoogleApiClient apiClient = new GoogleApiClient.GoogleApiClientBuilder(mContext)
                    .addApi(Apis.googleSignInApi)
                    .addConnectionCallbacks(new ReconnectCallbacks(this, clientRef, pendingResult))
                    .addOnConnectionFailedListener(new ConnectionFailedCallbacks(this, pendingResult))
                    .setHandler(this.handler)
                    .build();
            clientRef.set(apiClient);
            apiClient.connect();
        }
        return pendingResult;
    }

    /**
     * Unregisters any resume callbacks and then cancels the current resume.
     *
     * @return true if it was resuming.
     */
    final boolean cancelResuming() {
        // Repeated calls are harmless: only the first call after a suspension returns true.
        if (!resuming) {
            return false;
        }
        resuming = false;
        // Removes both delayed messages posted by onConnectionSuspended, so neither resume path
        // runs afterwards.
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        if (resumeRegistration != null) {
            resumeRegistration.unregister();
            resumeRegistration = null;
        }
        return true;
    }

    /**
     * Determine if there are pending transforms.
     *
     * @return if there are pending transforms.
     */
    final boolean hasPendingTransforms() {
        this.lock.lock();
        try {
            if (this.pendingTransforms == null) {
                return false;
            }
            boolean hasTransforms = !this.pendingTransforms.isEmpty();
            return hasTransforms;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Converts the current client state to a string.
     *
     * @return a string representation of the client.
     */
    final String dumpToString() {
        StringWriter sw = new StringWriter();
        // Passes no file descriptor and no args. dump writes only to the writer, and the
        // delegate's dump receives the same values.
        dump("", null, new PrintWriter(sw), null);
        return sw.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit timeUnit) {
        // A null mode is derived from the clients, and a stored OPTIONAL mode is rejected before
        // the delegate waits for up to the timeout.
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        this.lock.lock();
        try {
            if (this.signInMode == null) {
                this.signInMode = Integer.valueOf(determineSignInMode(this.apiClients.values(), false));
            } else if (this.signInMode.intValue() == 2) {
                throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            setSignInModeAndCreateDelegate(this.signInMode.intValue());
            this.callbackManager.prepare();
            ConnectionResult blockingConnectWithTimeout = this.connectionDelegate.blockingConnectWithTimeout(timeout, timeUnit);
            return blockingConnectWithTimeout;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <C extends Api.ApiClient> C getClient(Api.ClientKey<C> clientKey) {
        // A key that was never registered makes checkNotNull throw. The cast is unchecked and
        // relies on the key's type matching its stored client.
        Api.ApiClient client = this.apiClients.get(clientKey);
        Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
        return (C) client;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
        this.callbackManager.add(callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        this.callbackManager.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addPendingTransform(PendingTransform transform) {
        this.lock.lock();
        try {
            // The set is created on the first add. Because it is a HashSet, adding the same
            // transform twice keeps one entry.
            if (this.pendingTransforms == null) {
                this.pendingTransforms = new HashSet<>();
            }
            this.pendingTransforms.add(transform);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void stopAutoManage(LifecycleActivity lifecycleActivity) {
        LifecycleCallback lifecycleCallback = new LifecycleCallback(lifecycleActivity);
        if (this.autoManageId < 0) {
            throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
        } else {
            AutoManageHelper.getInstance(lifecycleCallback).stopAutoManage(this.autoManageId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasApi(Api<?> api) {
        // Lookup is by client key, so any API that shares a registered key reports true.
        return this.apiClients.containsKey(api.getClientKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean containsRequest(ApiRequest<?> request) {
        // False before any connect, since no delegate exists yet.
        return this.connectionDelegate != null && this.connectionDelegate.containsRequest(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removePendingTransform(PendingTransform transform) {
        this.lock.lock();
        try {
            // Removing from an absent set, or removing an unknown transform, only logs. The
            // delegate is notified only when the last transform leaves.
            if (this.pendingTransforms == null) {
                Log.wtf("GoogleApiClientImpl", "Attempted to remove pending transform when no transforms are registered.", new Exception());
            } else if (!this.pendingTransforms.remove(transform)) {
                Log.wtf("GoogleApiClientImpl", "Failed to remove pending transform - this may lead to memory leaks!", new Exception());
            } else if (!hasPendingTransforms()) {
                this.connectionDelegate.onTransformRemoved();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isApiConnected(Api<?> api) {
        // Requires both the whole client and this API's own client to be connected. An
        // unregistered API gives false.
        if (!isConnected()) {
            return false;
        }
        Api.ApiClient apiClient = this.apiClients.get(api.getClientKey());
        return apiClient != null && apiClient.isConnected();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean removeConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
        return this.callbackManager.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean removeConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        return this.callbackManager.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <L> ListenerHolder<L> registerListener(L listener) {
        this.lock.lock();
        try {
            // Listeners are registered on this client's looper under the tag NO_TYPE, and
            // disconnect releases them together.
            ListenerHolder<L> register = this.listenerRegistry.register(listener, this.looper, "NO_TYPE");
            return register;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ConnectionResult getConnectionResult(Api<?> api) {
        ConnectionResult result;
        this.lock.lock();
        try {
            // Allowed only while connected or resuming; otherwise it throws IllegalStateException.
            // An unregistered API throws IllegalArgumentException.
            if (isConnected() || this.resuming) {
                if (this.apiClients.containsKey(api.getClientKey())) {
                    result = this.connectionDelegate.getConnectionResult(api);
                    // A null result means the delegate reports nothing for this API. While
                    // resuming, that is returned as success; otherwise it is logged and a
                    // ConnectionResult with code 8 is returned.
                    if (result != null) {
                        return result;
                    } else if (this.resuming) {
                        result = ConnectionResult.RESULT_SUCCESS;
                        return result;
                    } else {
                        String apiName = String.valueOf(api.getName());
                        dumpToString();
                        Log.wtf("GoogleApiClientImpl", apiName.concat(" requested in getConnectionResult is not connected but is not present in the failed  connections map"), new Exception());
                        result = new ConnectionResult(8, null);
                        return result;
                    }
                }
                throw new IllegalArgumentException(String.valueOf(api.getName()).concat(" was never registered with GoogleApiClient"));
            }
            throw new IllegalStateException("Cannot invoke getConnectionResult unless GoogleApiClient is connected");
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void replaceConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
        this.callbackManager.replace(callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void replaceConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.callbackManager.replace(failedListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void connect() {
        boolean hasSignInMode = false;
        this.lock.lock();
        try {
            // An auto-managed client must have its mode from the constructor. Otherwise a null
            // mode is derived from the clients, and a stored OPTIONAL mode has to go through
            // connectWithSignInMode instead.
            if (this.autoManageId >= 0) {
                if (this.signInMode != null) {
                    hasSignInMode = true;
                }
                Preconditions.checkState(hasSignInMode, "Sign-in mode should have been set explicitly by auto-manage.");
            } else if (this.signInMode == null) {
                this.signInMode = Integer.valueOf(determineSignInMode(this.apiClients.values(), false));
            } else if (this.signInMode.intValue() == 2) {
                throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            // Revalidates the mode, builds the delegate if it is missing and starts the
            // connection.
            connectWithSignInMode(this.signInMode.intValue());
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <A extends Api.ApiOptions, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T task) {
        boolean registered;
        String str = "GoogleApiClient is not configured to use ";
        // The name is used only in the error message; a task without an API reads as "the API".
        String apiName = String.valueOf(task.getApi() != null ? task.getApi().getName() : "the API");
        // Tasks without a client key are rejected before the registry check.
        Preconditions.checkArgument(task.getClientKey() != null, "This task can not be enqueued (it's probably a Batch or malformed)");
        if (this.apiClients.containsKey(task.getClientKey())) {
            registered = true;
        } else {
            registered = false;
        }
        Preconditions.checkArgument(registered, str + apiName + " required for this call.");
        this.lock.lock();
        try {
            // Before any connect there is no delegate, so the task waits in workQueue and is
            // returned unchanged; onConnected later runs it through execute.
            if (this.connectionDelegate == null) {
                this.workQueue.add(task);
            } else {
                T enqueue = this.connectionDelegate.enqueue(task);
                return enqueue;
            }
        } finally {
            this.lock.unlock();
        }
        return task;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            // For queued calls, the result callback is detached before cancel, so cancelling
            // cannot reach the callback that was removed.
            this.unconsumedCalls.release();
            if (this.connectionDelegate != null) {
                this.connectionDelegate.disconnect();
            }
            this.listenerRegistry.release();
            for (BaseApiCall<?, ?> call : this.workQueue) {
                call.setResultCallback(null);
                call.cancel();
            }
            this.workQueue.clear();
            // Without a delegate no connect ever happened, so cancelling the resume and flushing
            // callbacks are skipped.
            if (this.connectionDelegate == null) {
                return;
            }
            cancelResuming();
            this.callbackManager.flush();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Writes the context, the resume flag and the two queue sizes, then lets the delegate
        // append its own state.
        writer.append(prefix).append("mContext=").println(this.mContext);
        writer.append(prefix).append("mResuming=").print(this.resuming);
        writer.append(" mWorkQueue.size()=").print(this.workQueue.size());
        writer.append(" mUnconsumedApiCalls.size()=").println(this.unconsumedCalls.calls.size());
        if (this.connectionDelegate != null) {
            this.connectionDelegate.dump(prefix, fd, writer, args);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <A extends Api.ApiOptions, T extends BaseApiCall<? extends Result, A>> T execute(T task) {
        boolean registered;
        String str = "GoogleApiClient is not configured to use ";
        String apiName = String.valueOf(task.getApi() != null ? task.getApi().getName() : "the API");
        Preconditions.checkArgument(task.getClientKey() != null, "This task can not be executed (it's probably a Batch or malformed)");
        if (this.apiClients.containsKey(task.getClientKey())) {
            registered = true;
        } else {
            registered = false;
        }
        Preconditions.checkArgument(registered, str + apiName + " required for this call.");
        this.lock.lock();
        try {
            // Unlike enqueue, execute needs a delegate. While resuming, the task joins workQueue
            // and the whole queue is drained. Every queued call, this one included, is finished
            // with RESULT_INTERRUPTED and dropped from unconsumedCalls.
            if (this.connectionDelegate == null) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            } else if (this.resuming) {
                this.workQueue.add(task);
                while (!this.workQueue.isEmpty()) {
                    BaseApiCall<?, ?> apiCall = this.workQueue.remove();
                    this.unconsumedCalls.remove(apiCall);
                    apiCall.setResult(Status.RESULT_INTERRUPTED);
                }
                return task;
            } else {
                // The delegate may return a different task object, and that object is what the
                // caller receives.
                task = this.connectionDelegate.execute(task);
                return task;
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void handleConnectionFailure(ConnectionResult result) {
        // A non-recoverable error ends any pending resume. A recoverable error during a resume is
        // not passed to the listeners, which leaves the resume messages to retry.
        if (!ConnectionErrorUtil.isUserRecoverable(mContext, result.getErrorCode())) {
            cancelResuming();
        }
        if (!resuming) {
            callbackManager.onConnectionFailed(result);
            callbackManager.flush();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Context getContext() {
        return mContext;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Looper getLooper() {
        return looper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isConnected() {
        // Both connection queries return false before the delegate exists.
        return connectionDelegate != null && connectionDelegate.isConnected();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isConnecting() {
        return connectionDelegate != null && connectionDelegate.isConnecting();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void connectWithSignInMode(int signInMode) {
        this.lock.lock();
        try {
            boolean valid;
            // Only 1, 2 and 3 (REQUIRED, OPTIONAL and NONE) are accepted. Any other value throws
            // IllegalArgumentException before the mode is stored.
            if (signInMode == 3 || signInMode == 1 || signInMode == 2) {
                valid = true;
            } else {
                valid = false;
            }
            Preconditions.checkArgument(valid, "Illegal sign-in mode: " + signInMode);
            setSignInModeAndCreateDelegate(signInMode);
            connectDelegate();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
        // Runs the calls queued before connecting in FIFO order, before listeners hear of the
        // connection. If the resume flag is still set, the first execute interrupts the whole
        // queue.
        while (!this.workQueue.isEmpty()) {
            execute(this.workQueue.remove());
        }
        this.callbackManager.onConnected(connectionHint);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void reconnect() {
        // A full disconnect runs first, so queued calls are cancelled and listeners released
        // before connect reruns the mode checks.
        disconnect();
        connect();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onConnectionSuspended(int cause, boolean lostServiceConnection) {
        // A resume starts only for cause 1, without a lost service connection, and when no resume
        // is already running. It registers for resume callbacks once, then posts message 1 after
        // resumeTimeoutMs and message 2 after resumeDelayMs.
        if (!(cause != 1 || lostServiceConnection || resuming)) {
            resuming = true;
            if (resumeRegistration == null) {
                resumeRegistration = GoogleApiAvailability.registerResumeCallback(mContext.getApplicationContext(), new ResumeRegistrationCallback(this));
            }
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), this.resumeTimeoutMs);
            this.handler.sendMessageDelayed(this.handler.obtainMessage(2), this.resumeDelayMs);
        }
        // For every cause, unconsumed calls are cleared and listeners are notified. Cause 2 then
        // reconnects the delegate at once.
        this.unconsumedCalls.clear();
        this.callbackManager.onConnectionSuspended(cause);
        this.callbackManager.flush();
        if (cause == 2) {
            connectDelegate();
        }
    }
}
