/*
 * Declares the Google sign-in API and a proxy that clears the default account. forClient binds the
 * Play services common service and sends it one binder transaction when it connects. It returns a
 * pending result at once, which is completed later with the Status from the reply or with
 * INTERNAL_ERROR. The connection unbinds itself after that single call.
 */
package app.crypto.bitslice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

/**
 * The Google sign-in API, and the call that clears the default account on the Play services
 * common service.
 */
public final class Apis {
    private Apis() {
    }

    /**
     * The builder turns the GoogleSignInOptions handed to the API into a SignInServiceClient filed
     * under Auth.SIGN_IN_API.
     */
    public static final Api<GoogleSignInOptions> googleSignInApi = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.ApiBuilder<SignInServiceClient, GoogleSignInOptions>() {
                @Override
                public SignInServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                       GoogleSignInOptions options) {
                    return new SignInServiceClient(context, looper, settings, options);
                }
            }, Auth.SIGN_IN_API);
    /**
     * This is the same key object as Auth.SIGN_IN_API, so looking up a client under either name
     * finds the same client.
     */
    public static final Api.ClientKey<?> signInClientKey = Auth.SIGN_IN_API;
    public static final ProxyApi proxyApi = new CommonService();

    public interface ProxyApi {
        PendingResult<Status> forClient(GoogleApiClient client);
    }

    /**
     * Binds the common service, asks it to clear the default account (transaction 1, answered
     * with a Status) and unbinds.
     */
    static final class CommonService implements ProxyApi {
        static final String ACTION = "com.google.android.gms.common.service.START";
        static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.ICommonService";
        static final int CLEAR_DEFAULT_ACCOUNT = 1;

        @Override
        public PendingResult<Status> forClient(GoogleApiClient client) {
            // The result is created before binding so that it can be returned at once and
            // completed later from the service callback.
            final StatusPendingResult result = new StatusPendingResult(client);
            final Context context = client.getContext();
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The service checks this token against its descriptor before it handles
                        // the transaction.
                        data.writeInterfaceToken(DESCRIPTOR);
                        binder.transact(CLEAR_DEFAULT_ACCOUNT, data, reply, 0);
                        // A successful call completes the result with the Status parcelled in the
                        // reply.
                        result.setResult(ParcelHelper.read(reply, Status.CREATOR));
                    } catch (RemoteException | RuntimeException e) {
                        // A remote failure, or a reply that cannot be read, still completes the
                        // result, so a caller waiting on it is always answered once the service
                        // connects.
                        result.setResult(BaseApiCall.INTERNAL_ERROR);
                    } finally {
                        data.recycle();
                        reply.recycle();
                        // Unbinding in the finally block makes the binding one-shot, whether or
                        // not the call succeeded.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            Intent intent = new Intent(ACTION).setPackage(GoogleApiAvailability.PACKAGE);
            // When the bind fails, the connection is never called back, so the result has to be
            // completed here.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                result.setResult(BaseApiCall.INTERNAL_ERROR);
            }
            return result;
        }
    }
}
