/*
 * Tests both SMS retriever entry points against Play services binders under Robolectric.
 * SmsRetrieverApiImpl.start goes through a GoogleApiClient and returns a PendingResult.
 * SmsRetrieverClient.start binds on its own and returns a Task. The last test maps its own binder
 * for the start intent, sends a failure status back through the callback binder, and checks that
 * the Task fails.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverTest {
    private Context app;

    @Before
    public void installHost() throws Exception {
        app = LibraryHost.install();
    }

    @Test
    public void theOlderStartAnswersWithTheResponseBuiltFromTheRequest() {
        GoogleApiClient client = new GoogleApiClient.GoogleApiClientBuilder(app).addApi(ApiConstants.SMS_RETRIEVER_API).build();
        AtomicReference<SmsRetrieverApi.Result> result = new AtomicReference<>();
        // start is called before connect, and its result is checked only after connect and an
        // idle, so the call is expected to wait for the connection.
        new SmsRetrieverApiImpl().start(client, new StartRequest("hash1")).setResultCallback(result::set);
        client.connect();
        LibraryHost.idle();
        // Once connected, the client's service is the proxy over the bound binder.
        assertTrue(client.getClient(ApiConstants.SMS_RETRIEVER).getService() instanceof SmsRetrieverApiServiceProxy);
        assertEquals(Status.RESULT_SUCCESS, result.get().getStatus());
        // The response echoes the hash from the StartRequest.
        assertEquals("hash1", result.get().getResponse().value1);
        for (Runnable refused : new Runnable[] {
                () -> new SmsRetrieverApiImpl().start(client, null),
                () -> new SmsRetrieverApiImpl().start(null, new StartRequest("hash1"))}) {
            try {
                refused.run();
                fail();
            } catch (NullPointerException expected) {
                // refused before anything is enqueued
            }
        }
    }

    @Test
    public void theClientsTaskCompletesWithTheServiceStatus() {
        Task<Void> task = new SmsRetrieverClient(app).start();
        LibraryHost.idle();
        assertTrue(task.isSuccessful());
        // A Task<Void> succeeds with a null result.
        assertNull(task.getResult());
    }

    @Test
    public void aFailureStatusThroughTheCallbackBinderFailsTheTask() {
        // The action and package the client binds for start; this mapping sends that bind to the
        // binder below instead.
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START")
                .setPackage("com.google.android.gms");
        shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "failing"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                        data.enforceInterface(SmsRetrieverApiService.DESCRIPTOR);
                        IBinder callback = data.readStrongBinder();
                        Parcel answer = Parcel.obtain();
                        // The answer is written as a call on the result-callback interface: its
                        // token first, then the status.
                        answer.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
                        ParcelHelper.write(answer, new Status(13));
                        // Code 1 with FLAG_ONEWAY and a null reply, since the callback returns
                        // nothing; its transact result becomes this binder's answer.
                        return callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
                    }
                });
        Task<Void> task = new SmsRetrieverClient(app).start();
        LibraryHost.idle();
        assertTrue(task.isComplete());
        // The failure reaches the Task as an ApiException carrying the same status 13.
        assertEquals(new Status(13), ((ApiException) task.getException()).getStatus());
    }
}
