/*
 * Exercises the sign-in and credentials side of the library against the services LibraryHost wires
 * into Robolectric. Before each test a fresh client is connected with the sign-in API (fixed
 * options) and the credentials API. The sign-in cache is cleared first so no account carries over
 * between tests. Most calls return PendingResult objects whose callbacks the tests capture in an
 * AtomicReference. Other tests drive the internals directly: SignInOperation with SignInCallback
 * or a hand-built service, hand-written parcel headers for SignInRequestParcel, and raw binder
 * transactions on RevocationStub.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The account name here is what silent sign-in and the sign-in intent are expected to carry
     * back.
     */
    private static final GoogleSignInOptions OPTIONS = new GoogleSignInOptions("ada@example.org");
    private Context app;
    private GoogleApiClient client;

    @Before
    public void connect() throws Exception {
        // install resets the GoogleSignInCache singleton, and the new instance loads from the
        // app's store; clear then empties whatever account that store gave it.
        app = LibraryHost.install();
        GoogleSignInCache.getInstance(app).clear();
        client = new GoogleApiClient.GoogleApiClientBuilder(app).addApi(Apis.googleSignInApi, OPTIONS)
                .addApi(AuthApis.CREDENTIALS_API).build();
        client.connect();
        // Idles the main looper so the work connect queued has run before any test issues calls.
        LibraryHost.idle();
    }

    /**
     * Reads a result only if the PendingResult calls back before setResultCallback returns. A
     * result arriving later leaves this returning null, which the assertions then fail on.
     */
    private static <R extends Result> R result(PendingResult<R> pending) {
        AtomicReference<R> result = new AtomicReference<>();
        pending.setResultCallback(result::set);
        return result.get();
    }

    @Test
    public void silentSignInCachesTheAccountAndSignOutAndRevokeForgetIt() {
        SignInApi api = new SignInApiImpl();
        AtomicReference<SignInResult> signedIn = new AtomicReference<>();
        // The assertions read signedIn straight away, so they rely on the callback running within
        // setResultCallback.
        api.silentSignIn(client).setResultCallback(signedIn::set);
        assertTrue(signedIn.get().isSuccess());
        assertEquals("ada@example.org", signedIn.get().getSignInAccount().email);
        // One successful sign-in is expected to land the account in three places: the in-memory
        // cache, ApiStore, and the shared preferences under defaultGoogleSignInAccount.
        assertEquals("ada@example.org", GoogleSignInCache.getInstance(app).getAccount().email);
        assertEquals("ada@example.org", ApiStore.getInstance(app).getSavedAccount().email);
        assertTrue(app.getSharedPreferences(ApiStore.PREFERENCES, 0).getString("defaultGoogleSignInAccount", "").contains("ada@"));

        // Status 0 is the status expected on success. signOut must clear both the cache and
        // ApiStore, as the next two lines check.
        assertEquals(new Status(0), result(api.signOut(client)));
        assertNull(GoogleSignInCache.getInstance(app).getAccount());
        assertNull(ApiStore.getInstance(app).getSavedAccount());
        assertEquals(new Status(0), result(api.revokeAccess(client)));
    }

    @Test
    public void onlyAReturnedAccountIsCachedAndAFailedServiceGivesTheFailedResult() throws Exception {
        SignInOperation operation = new SignInOperation(client, app, OPTIONS);
        // Feeds the callback a null account with status 13 without running the operation. The
        // result carries that status, and nothing is cached because no account was returned.
        new SignInCallback(operation).onSignIn(null, new Status(13));
        AtomicReference<SignInResult> result = new AtomicReference<>();
        operation.setResultCallback(r -> result.set((SignInResult) r));
        assertEquals(new Status(13), result.get().getStatus());
        assertNull(GoogleSignInCache.getInstance(app).getAccount());

        SignInOperation failing = new SignInOperation(client, app, OPTIONS);
        // Runs the operation against a client whose service throws DeadObjectException from
        // signIn. The operation is expected to turn that into INTERNAL_ERROR with no account.
        failing.run(new SignInServiceClient(app, Looper.getMainLooper(), null, OPTIONS) {
            @Override
            public IInterface getService() {
                return new SignInService() {
                    @Override
                    public void signIn(SignInCallbackBase callback, GoogleSignInOptions options) throws RemoteException {
                        throw new DeadObjectException();
                    }

                    @Override
                    public void revoke(SignInCallbackBase callback, GoogleSignInOptions options) {
                    }

                    @Override
                    public void signOut(SignInCallbackBase callback, GoogleSignInOptions options) {
                    }

                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                };
            }
        });
        failing.setResultCallback(r -> result.set((SignInResult) r));
        assertEquals(BaseApiCall.INTERNAL_ERROR, result.get().getStatus());
        assertNull(result.get().getSignInAccount());
    }

    @Test
    public void theSignInScreenIntentCarriesTheOptionsAndItsAnswerIsRead() {
        SignInApi api = new SignInApiImpl();
        Intent intent = api.getSignInIntent(client);
        // The options travel in the intent's config extra.
        assertEquals("ada@example.org", ((GoogleSignInOptions) intent.getParcelableExtra("config")).accountName);
        GoogleSignInAccount account = new GoogleSignInAccount("1", "ada@example.org");
        // The account and status are read from these two extras. A null intent yields
        // INTERNAL_ERROR instead of throwing.
        SignInResult read = api.getSignInResultFromIntent(new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", new Status(0)));
        assertTrue(read.isSuccess());
        assertEquals("ada@example.org", read.getSignInAccount().email);
        assertEquals(BaseApiCall.INTERNAL_ERROR, api.getSignInResultFromIntent(null).getStatus());
    }

    @Test
    public void credentialsAreSavedRequestedAndDeleted() {
        CredentialOperations api = new CredentialsApiImpl();
        Credential credential = new Credential("ada", "secret");
        assertEquals(new Status(0), result(api.saveCredential(client, credential)));
        assertEquals(new Status(0), result(api.requestStatus(client)));
        CredentialResult found = (CredentialResult) result(api.requestCredential(client, new CredentialQuery()));
        assertEquals("secret", found.getCredential().password);
        // Order matters: after the delete, the same query must find nothing, so it fails and its
        // credential is null.
        assertEquals(new Status(0), result(api.deleteCredential(client, credential)));
        CredentialResult none = (CredentialResult) result(api.requestCredential(client, new CredentialQuery()));
        assertFalse(none.getStatus().isSuccess());
        assertNull(none.getCredential());
    }

    @Test
    public void theHintPickerNeedsTheCredentialsApi() {
        CredentialOperations api = new CredentialsApiImpl();
        // getHintPickerIntent gives a PendingIntent; Robolectric's shadow exposes the Intent it
        // wraps, so the action and the hint-request extra can be checked.
        Intent picker = Shadows.shadowOf(api.getHintPickerIntent(client, new HintRequest())).getSavedIntent();
        assertEquals(HintIntentFactory.PICKER_ACTION, picker.getAction());
        assertTrue(picker.hasExtra(HintIntentFactory.EXTRA_HINT_REQUEST));
        // This client has only the sign-in API and is never connected; the call is refused with
        // IllegalStateException naming the missing API.
        GoogleApiClient without = new GoogleApiClient.GoogleApiClientBuilder(app).addApi(Apis.googleSignInApi).build();
        try {
            api.getHintPickerIntent(without, new HintRequest());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Auth.CREDENTIALS_API must be added to GoogleApiClient to use this API", e.getMessage());
        }
    }

    @Test
    public void aSignInRequestParcelReadsBackAndSkipsUnknownFields() {
        Bundle params = new Bundle();
        params.putString("scope", "email");
        Parcel parcel = Parcel.obtain();
        // beginHeader returns the position that finishHeader needs to close the header once all
        // fields are written.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeIntField(parcel, 1, 1);
        // Field 9 is not one the reader knows. It must be skipped, and field 2's value 3 read as
        // the type.
        ParcelWriter.writeIntField(parcel, 9, 77);
        ParcelWriter.writeIntField(parcel, 2, 3);
        ParcelWriter.writeBundleField(parcel, 3, params, false);
        ParcelWriter.finishHeader(parcel, header);
        // Rewinds to the start before reading, since writing left the position at the end.
        parcel.setDataPosition(0);
        SignInRequestParcel read = SignInRequestParcel.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.getType());

        Parcel written = Parcel.obtain();
        // A null bundle must round-trip too; type 2 comes back.
        new SignInRequestParcel(new SignInRequest(2, null)).writeToParcel(written, 0);
        written.setDataPosition(0);
        assertEquals(2, SignInRequestParcel.CREATOR.createFromParcel(written).getType());
    }

    @Test
    public void theRevocationStubMapsItsTransactions() throws Exception {
        List<String> calls = new ArrayList<>();
        RevocationStub stub = new RevocationStub() {
            @Override
            public void revokeAccess() {
                calls.add("revokeAccess");
            }

            @Override
            public void signOut() {
                calls.add("signOut");
            }
        };
        // Codes 1 and 2 map to revokeAccess and signOut and make transact return true. Code 7 is
        // unknown and returns false without a call, so calls ends with exactly those two, in that
        // order.
        for (int code : new int[] {1, 2, 7}) {
            Parcel data = Parcel.obtain();
            // Each request parcel starts with the revocation service's descriptor as its interface
            // token.
            data.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.IRevocationService");
            assertEquals(code != 7, stub.transact(code, data, Parcel.obtain(), 0));
        }
        assertEquals(List.of("revokeAccess", "signOut"), calls);
        assertEquals("com.google.android.gms.auth.api.signin.internal.IRevocationService", stub.getInterfaceDescriptor());
        assertTrue(stub.pingBinder());
        IBinder binder = stub;
        // queryLocalInterface with the descriptor returns the stub itself, as a local binder does
        // for in-process callers.
        assertEquals(stub, binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.IRevocationService"));
    }
}
