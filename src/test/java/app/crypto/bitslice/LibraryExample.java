/*
 * Walks the library end to end under Robolectric and prints what each call gives, asserting
 * nothing. It builds three GoogleApiClient instances in turn: one for the account-activation-state
 * API, one for sign-in plus credentials, and one for the SMS retriever. Each client is connected
 * and the main looper idled before its calls are made. The parts that need no client come after:
 * SmsRetrieverClient, ProtoMessage round trips, StringRequest parsing, the buffer pool and
 * HashBuilder. LibraryHost.install runs first because it resets the sign-in cache singleton and
 * maps each Play services intent to a binder for bindService.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Uses the library as a caller would and prints each outcome. Run by the README's library command.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() throws Exception {
        // Must come before any client is built, since clients bind their services through the
        // mappings that install registers.
        Context app = LibraryHost.install();
        // This client carries only the account-activation-state API, and the refused sign-out call
        // further down follows from that.
        GoogleApiClient client = new GoogleApiClient.GoogleApiClientBuilder(app)
                .addApi(LibraryHost.ACCOUNT_ACTIVATION_STATE_API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        System.out.println("client connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        System.out.println("client suspended: " + cause);
                    }
                })
                .addOnConnectionFailedListener(result -> System.out.println("client failed: " + result))
                .build();
        client.connect();
        // Idles the main looper so any work connect queued there has run before isConnected and
        // getService are read.
        LibraryHost.idle();
        System.out.println("connected: " + client.isConnected() + ", account-activation-state service: "
                + client.getClient(LibraryHost.ACCOUNT_ACTIVATION_STATE).getService());
        client.clearDefaultAccountAndReconnect().setResultCallback(
                status -> System.out.println("default account cleared: " + status));
        // The reconnect after clearing the default account is queued work too, so the looper is
        // idled again before the connection is checked.
        LibraryHost.idle();
        System.out.println("connected again: " + client.isConnected());
        try {
            // The client was given only the account-activation-state API, so executing a sign-out
            // operation on it is expected to throw IllegalArgumentException, which is caught and
            // printed.
            client.execute(new SignOutOperation(client));
        } catch (IllegalArgumentException e) {
            System.out.println("a call for an API never added is refused: " + e.getMessage());
        }
        // After disconnect the client reports not connected; it is kept only to show a credentials
        // call being refused further down.
        client.disconnect();
        System.out.println("disconnected, connected: " + client.isConnected());

        // The account name in these sign-in options is the one silentSignIn is expected to hand
        // back and cache.
        GoogleApiClient auth = new GoogleApiClient.GoogleApiClientBuilder(app)
                .addApi(Apis.googleSignInApi, new GoogleSignInOptions("ada@example.org"))
                .addApi(AuthApis.CREDENTIALS_API).build();
        auth.connect();
        LibraryHost.idle();
        SignInApi signIn = new SignInApiImpl();
        System.out.println("sign-in intent: " + signIn.getSignInIntent(auth).getAction());
        // silentSignIn also stores the account in GoogleSignInCache, which the next line reads.
        // signOut then clears it, so the two cache prints bracket the sign-out.
        signIn.silentSignIn(auth).setResultCallback(result -> System.out.println(
                "silent sign-in: " + result.getStatus() + " " + result.getSignInAccount()));
        System.out.println("cached account: " + GoogleSignInCache.getInstance(app).getAccount());
        signIn.signOut(auth).setResultCallback(status -> System.out.println("signed out: " + status));
        System.out.println("cached account after sign-out: " + GoogleSignInCache.getInstance(app).getAccount());
        signIn.revokeAccess(auth).setResultCallback(status -> System.out.println("access revoked: " + status));

        CredentialOperations credentials = new CredentialsApiImpl();
        Credential credential = new Credential("ada", "secret");
        // Save, request, delete, request again: the second request is expected to fail with no
        // credential, as SignInTest checks.
        credentials.saveCredential(auth, credential).setResultCallback(status -> System.out.println("credential saved: " + status));
        credentials.requestCredential(auth, new CredentialQuery()).setResultCallback(result -> System.out.println(
                "credential requested: " + result.getStatus() + " " + ((CredentialResult) result).getCredential()));
        credentials.deleteCredential(auth, credential).setResultCallback(status -> System.out.println("credential deleted: " + status));
        credentials.requestCredential(auth, new CredentialQuery()).setResultCallback(result -> System.out.println(
                "credential requested again: " + result.getStatus() + " " + ((CredentialResult) result).getCredential()));
        System.out.println("hint picker: " + credentials.getHintPickerIntent(auth, new HintRequest()));
        try {
            // This client never had the credentials API added, so the call throws
            // IllegalStateException before any picker intent is built.
            credentials.getHintPickerIntent(client, new HintRequest());
        } catch (IllegalStateException e) {
            System.out.println("a credentials call without the credentials API is refused: " + e.getMessage());
        }
        Bundle params = new Bundle();
        params.putString("scope", "email");
        Parcel parcel = Parcel.obtain();
        new SignInRequestParcel(new SignInRequest(3, params)).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data. It must be rewound to 0, or
        // createFromParcel would start reading past the written fields.
        parcel.setDataPosition(0);
        SignInRequestParcel read = SignInRequestParcel.CREATOR.createFromParcel(parcel);
        System.out.println("SignInRequestParcel read back with type " + read.getType());
        auth.disconnect();

        GoogleApiClient sms = new GoogleApiClient.GoogleApiClientBuilder(app).addApi(ApiConstants.SMS_RETRIEVER_API).build();
        sms.connect();
        LibraryHost.idle();
        // The response's value1 echoes the app hash given in the StartRequest, per
        // SmsRetrieverTest.
        new SmsRetrieverApiImpl().start(sms, new StartRequest("AbCdEfGhIjK")).setResultCallback(result -> System.out.println(
                "SMS retriever (older call): " + result.getStatus() + ", response app hash " + result.getResponse().value1));
        try {
            // A null request throws NullPointerException before anything is sent.
            new SmsRetrieverApiImpl().start(sms, null);
        } catch (NullPointerException e) {
            System.out.println("SMS retriever start with a null request is refused");
        }
        sms.disconnect();
        // SmsRetrieverClient needs only a Context, not a GoogleApiClient; its Task is read once
        // the looper has been idled.
        Task<Void> task = new SmsRetrieverClient(app).start();
        LibraryHost.idle();
        System.out.println("SmsRetrieverClient.start(): complete " + task.isComplete() + ", successful " + task.isSuccessful());

        ErrorReport report = new ErrorReport();
        report.errorType = "timeout";
        report.errorCode = 504L;
        // Only the two fields set here are encoded; mergeFrom into a fresh report reads them back,
        // so the print shows the same type and code.
        byte[] bytes = ProtoMessage.toByteArray(report);
        ErrorReport parsedReport = ProtoMessage.mergeFrom(new ErrorReport(), bytes);
        System.out.println("ErrorReport: " + bytes.length + " bytes, read back " + parsedReport.errorType + " " + parsedReport.errorCode);
        SmsRetrieverResponse smsResponse = new SmsRetrieverResponse();
        smsResponse.value1 = "AbCdEfGhIjK";
        System.out.println("SmsRetrieverResponse read back: "
                + ProtoMessage.mergeFrom(new SmsRetrieverResponse(), ProtoMessage.toByteArray(smsResponse)).value1);


        // The last argument, the error listener, is null, so only successful deliveries print.
        StringRequest request = new StringRequest(0, "http://example.org/",
                response -> System.out.println("StringRequest delivered: " + response), null);
        // The body is UTF-8 and the Content-Type names UTF-8, so the accented character decodes
        // intact. Whether cacheEntry is set is printed against a response that carries max-age=60.
        RawResponse raw = new RawResponse("café".getBytes(StandardCharsets.UTF_8),
                Map.of("Content-Type", "text/plain; charset=UTF-8", "Cache-Control", "max-age=60"));
        ParsedResponse<String> parsed = request.parseResponse(raw);
        System.out.println("StringRequest parsed '" + parsed.result + "', cacheable: " + (parsed.cacheEntry != null));
        // parseResponse only builds the result; deliverResponse hands it to the listener given to
        // the constructor.
        request.deliverResponse(parsed.result);
        // Here the bytes are ISO-8859-1 and no charset is named; the print's wording relies on
        // ISO-8859-1 being the fallback that restores the text.
        String noCharset = request.parseResponse(new RawResponse("café".getBytes(StandardCharsets.ISO_8859_1),
                Map.of("Content-Type", "text/plain"))).result;
        System.out.println("StringRequest without a charset named, read as ISO-8859-1: '" + noCharset + "'");

        BufferPool pool = new BufferPool(4096);
        // Going by PooledByteArrayOutputStreamTest, the first buffer is 256 bytes. Writing 300
        // swaps it for a 600-byte buffer from the pool, 2 × 300, and close returns that buffer.
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 16);
        out.write(new byte[300], 0, 300);
        System.out.println("PooledByteArrayOutputStream wrote " + out.size() + " bytes past its first 256-byte buffer");
        out.close();
        // Of the two buffers handed back, 256 and 600, only the 600-byte one is at least 500 long,
        // so it is the one reused here.
        System.out.println("the pool hands back a returned buffer of " + pool.getBuffer(500).length + " bytes for 500");

        // Per hashBuilderCombinesFieldsWith31, the hash starts at 1 and each field adds to the
        // running value times 31, with true as 1 and null as 0. That gives ((31 +
        // "station".hashCode()) * 31 + 1) * 31, wrapping on int overflow.
        System.out.println("HashBuilder of (\"station\", true, null): "
                + new HashBuilder().addHash("station").addBoolean(true).addHash(null).getHash());
    }
}
