/*
 * Robolectric tests of a GoogleApiClient set up with the account-activation-state API: connecting,
 * queueing calls, sign-in mode checks, suspension, clearing the account, blocking connects,
 * auto-manage and the loader. Connection work runs on the main looper, so tests call
 * LibraryHost.idle to let it finish. The builder's callbacks append to events, which the
 * assertions compare as whole ordered lists.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * JUnit builds a new test instance for each test, so events starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private Context app;

    /** A call on the account-activation-state service that succeeds once it runs. */
    static final class StateCall extends BaseApiCall<Status, AccountActivationStateClient> {
        /**
         * A call that first asks the client for its service and then succeeds with Status(0), so
         * receiving Status(0) shows it ran on a connected client.
         */
        StateCall(ApiClient client) {
            super(LibraryHost.ACCOUNT_ACTIVATION_STATE_API, client);
        }

        @Override
        protected void doExecute(AccountActivationStateClient client) {
            client.getService();
            setResult(new Status(0));
        }

        @Override
        protected Status createFailedResult(Status status) {
            return status;
        }
    }

    @Before
    public void installHost() throws Exception {
        // Each test gets the Context returned by a fresh LibraryHost.install.
        app = LibraryHost.install();
    }

    private GoogleApiClient.GoogleApiClientBuilder builder() {
        // The callbacks record "connected", "suspended <cause>" and "failed <error code>" in the
        // order they arrive.
        return new GoogleApiClient.GoogleApiClientBuilder(app)
                .addApi(LibraryHost.ACCOUNT_ACTIVATION_STATE_API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add("suspended " + cause);
                    }
                })
                .addOnConnectionFailedListener(result -> events.add("failed " + result.getErrorCode()));
    }

    /**
     * connect only starts the bind; idling the looper lets it complete before the client is
     * returned.
     */
    private GoogleApiClient connected() {
        GoogleApiClient client = builder().build();
        client.connect();
        LibraryHost.idle();
        return client;
    }

    @Test
    public void connectsTheAccountActivationStateClientAndDisconnects() {
        GoogleApiClient client = connected();
        assertEquals(List.of("connected"), events);
        assertTrue(client.isApiConnected(LibraryHost.ACCOUNT_ACTIVATION_STATE_API));
        assertTrue(client.getClient(LibraryHost.ACCOUNT_ACTIVATION_STATE).getService() instanceof AccountActivationStateService);
        assertEquals(ConnectionResult.RESULT_SUCCESS, client.getConnectionResult(LibraryHost.ACCOUNT_ACTIVATION_STATE_API));
        client.disconnect();
        assertFalse(client.isConnected());
        assertFalse(client.getClient(LibraryHost.ACCOUNT_ACTIVATION_STATE).isConnected());
    }

    @Test
    public void aFailedBindReachesTheFailureListeners() {
        // Making the START action unbindable fails the bind, so the failure listener reports error
        // code 1 and no connected event appears.
        shadowOf((Application) app).declareActionUnbindable("com.google.android.gms.auth.api.accountactivationstate.START");
        GoogleApiClient client = connected();
        assertEquals(List.of("failed 1"), events);
        assertFalse(client.isConnected());
    }

    @Test
    public void callsQueuedBeforeConnectRunOnConnectAndAreCancelledOnDisconnect() {
        GoogleApiClient client = builder().build();
        AtomicReference<Status> result = new AtomicReference<>();
        // The call is queued before connect; its result arrives only after connect and idle have
        // run it.
        client.enqueue(new StateCall(client)).setResultCallback(result::set);
        client.connect();
        LibraryHost.idle();
        assertEquals(new Status(0), result.get());
        assertEquals(List.of("connected"), events);

        GoogleApiClient other = builder().build();
        StateCall queued = other.enqueue(new StateCall(other));
        queued.setResultCallback(status -> fail("a cancelled call has no result"));
        // Disconnecting cancels the queued call, so the following connect has nothing to run, and
        // the callback that would fail the test is never called.
        other.disconnect();
        other.connect();
        LibraryHost.idle();
        assertTrue(queued.isCanceled());
    }

    @Test
    public void callsAreRefusedForAnApiNeverAddedAndExecuteBeforeConnect() {
        GoogleApiClient client = builder().build();
        try {
            // SignOutOperation targets an API this builder never added, and that call is rejected
            // even before connecting.
            client.execute(new SignOutOperation(client));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("not configured"));
        }
        try {
            // Unlike enqueue in the test above, execute on an unconnected client throws.
            client.execute(new StateCall(client));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("GoogleApiClient is not connected yet.", e.getMessage());
        }
        try {
            client.getConnectionResult(LibraryHost.ACCOUNT_ACTIVATION_STATE_API);
            fail();
        } catch (IllegalStateException expected) {
            // only once connected
        }
    }

    @Test
    public void signInModeRules() {
        Api.ApiClient plain = LibraryHost.ACCOUNT_ACTIVATION_STATE_API.buildClient(app, Looper.getMainLooper(), null, null);
        // An anonymous subclass whose requiresSignIn returns true, giving determineSignInMode a
        // client that needs sign-in beside the plain one.
        Api.ApiClient signIn = new SignInServiceClient(app, Looper.getMainLooper(), null, null) {
            @Override
            public boolean requiresSignIn() {
                return true;
            }
        };
        assertEquals(3, ApiClientImpl.determineSignInMode(List.of(plain), true));
        assertEquals(1, ApiClientImpl.determineSignInMode(List.of(plain, signIn), false));
        assertEquals(2, ApiClientImpl.determineSignInMode(List.of(signIn), true));

        GoogleApiClient client = builder().build();
        try {
            client.connectWithSignInMode(1);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("SIGN_IN_MODE_REQUIRED cannot be used"));
        }
        try {
            // Mode 4 is refused as illegal even after the rejected mode 1 above, so the range
            // check comes before the already-set check.
            client.connectWithSignInMode(4);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Illegal sign-in mode: 4", e.getMessage());
        }
        try {
            // The rejected connectWithSignInMode(1) still left the mode set to
            // SIGN_IN_MODE_REQUIRED, so asking for another mode fails.
            client.connectWithSignInMode(2);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().endsWith("Mode was already set to SIGN_IN_MODE_REQUIRED"));
        }
        GoogleApiClient optional = builder().build();
        optional.connectWithSignInMode(2);
        try {
            // Once this client is connecting in the optional mode, a plain connect() is refused.
            optional.connect();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL"));
        }
    }

    @Test
    public void aSuspensionWithCause1ResumesAfterADelayAndCause2ReconnectsAtOnce() {
        ApiClientImpl client = (ApiClientImpl) connected();
        client.disconnect();
        // The client is disconnected and then told of a suspension with cause 1; in this state
        // execute does not throw but fails the call at once with RESULT_INTERRUPTED.
        client.onConnectionSuspended(1, false);
        AtomicReference<Status> interrupted = new AtomicReference<>();
        client.execute(new StateCall(client)).setResultCallback(interrupted::set);
        assertEquals(Status.RESULT_INTERRUPTED, interrupted.get());
        assertFalse(client.isConnected());
        // The client stays disconnected until the main looper is advanced by five seconds, after
        // which it has reconnected.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(client.isConnected());

        client.disconnect();
        // Cause 2 reconnects on the next idle, with no delay.
        client.onConnectionSuspended(2, false);
        LibraryHost.idle();
        assertTrue(client.isConnected());
    }

    @Test
    public void clearDefaultAccountAndReconnectResetsTheStoreWithAndWithoutTheSignInApi() {
        for (GoogleApiClient.GoogleApiClientBuilder builder : List.of(builder(), builder().addApi(Apis.googleSignInApi))) {
            // The default account is seeded before each build, once for a client without the
            // Google sign-in API and once for one with it.
            ApiStore.getInstance(app).putString("defaultGoogleSignInAccount", "{}");
            GoogleApiClient client = builder.build();
            client.connect();
            LibraryHost.idle();
            AtomicReference<Status> cleared = new AtomicReference<>();
            client.clearDefaultAccountAndReconnect().setResultCallback(cleared::set);
            LibraryHost.idle();
            assertEquals(new Status(0), cleared.get());
            assertTrue(client.isConnected());
            // The preference file is read directly, so the assertion checks the stored entry
            // itself.
            assertNull(app.getSharedPreferences(ApiStore.PREFERENCES, 0).getString("defaultGoogleSignInAccount", null));
        }
    }

    @Test
    public void blockingConnectWorksOffTheMainThreadOnly() throws Exception {
        GoogleApiClient client = builder().build();
        try {
            // The test body runs on the main thread, where blockingConnect is refused.
            client.blockingConnect();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("blockingConnect must not be called on the UI thread", e.getMessage());
        }
        AtomicReference<ConnectionResult> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(client.blockingConnectWithTimeout(10, TimeUnit.SECONDS)));
        thread.start();
        // The connection completes on the main looper, so this thread keeps idling it while the
        // worker blocks, polling every 10 ms until the worker ends.
        while (thread.isAlive()) {
            LibraryHost.idle();
            thread.join(10);
        }
        assertEquals(ConnectionResult.RESULT_SUCCESS, result.get());
    }

    @Test
    public void listenersTransformsAndDump() {
        GoogleApiClient client = connected();
        ListenerHolder<String> holder = client.registerListener("listener");
        PendingTransform transform = new PendingTransform();
        client.addPendingTransform(transform);
        client.removePendingTransform(transform);
        StringWriter dump = new StringWriter();
        client.dump("", null, new PrintWriter(dump), null);
        // The dump must show AccountActivationState.API with RESULT_SUCCESS; if it does not, the
        // full dump text becomes the assertion message.
        assertTrue(dump.toString(), dump.toString().contains("AccountActivationState.API: " + ConnectionResult.RESULT_SUCCESS));
        client.disconnect();
        // Disconnecting empties the holder returned by registerListener.
        assertNull(holder.getListener());
        try {
            // This client was built without auto-manage, so stopping auto-manage is refused.
            client.stopAutoManage(new LifecycleActivity(null));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("not enabled"));
        }
    }

    @Test
    public void stopAutoManageReleasesTheClientFromItsActivity() {
        LifecycleActivity activity = new LifecycleActivity(Robolectric.buildActivity(Activity.class).get());
        AutoManageHelper helper = AutoManageHelper.getInstance(new LifecycleCallback(activity));
        helper.startAutoManage(7);
        // The 7 here matches the id registered with startAutoManage above, and the assertion below
        // expects stopAutoManage to remove that id from the helper.
        GoogleApiClient client = new ApiClientImpl(app, new ReentrantLock(), Looper.getMainLooper(), new ClientSettings(),
                new GoogleApiAvailability(), null, new HashMap<>(), new ArrayList<>(), new ArrayList<>(), new HashMap<>(),
                7, 3, new ArrayList<>(), false);
        client.stopAutoManage(activity);
        assertFalse(helper.clientIds.contains(7));
    }

    @Test
    public void theLoaderWaitsForAConnectingClient() throws Exception {
        GoogleApiClient client = builder().build();
        // Without idling, the client is still connecting when the loader starts.
        client.connect();
        Set<ApiClient> clients = Collections.singleton(client);
        ClientWaitLoader loader = new ClientWaitLoader(app, clients);
        long start = System.currentTimeMillis();
        Thread thread = new Thread(loader::loadInBackground);
        thread.start();
        // After 200 ms the loader thread must still be blocked, which shows it waits for the
        // connection.
        Thread.sleep(200);
        assertTrue("waits while connecting", thread.isAlive());
        while (thread.isAlive()) {
            LibraryHost.idle();
            thread.join(10);
        }
        // Idling the looper finishes the connection, and the whole wait, the sleep included, must
        // end within four seconds.
        assertTrue(System.currentTimeMillis() - start < 4000);
    }
}
