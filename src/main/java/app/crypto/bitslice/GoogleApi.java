/*
 * Runs Task-based calls. doWrite builds a fresh API client with the SMS retriever API and runs the
 * call on that API's client once it connects. The call completes the returned Task through the
 * shared TaskCompletionSource. A connection failure completes the Task with an ApiException
 * carrying the error code. Whenever the Task completes, the client is disconnected.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A client whose calls return Tasks. Each call connects an API client with the SMS retriever API,
 * the one API served this way here, runs on its client, and disconnects once the Task completes.
 */
public abstract class GoogleApi {
    private final Context context;

    public GoogleApi(Activity activity) {
        this((Context) activity);
    }

    public GoogleApi(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained.
        this.context = context.getApplicationContext();
    }

    public abstract Task<Void> start();

    @SuppressWarnings("unchecked")
    protected <T> Task<T> doWrite(final TaskApiCall<?, T> call) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        final GoogleApiClient client = new GoogleApiClient.GoogleApiClientBuilder(context)
                .addApi(ApiConstants.SMS_RETRIEVER_API).build();
        client.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                // The callback removes itself, so a later reconnect of this client does not run
                // the call again.
                client.removeConnectionCallbacks(this);
                try {
                    ((TaskApiCall<Api.ApiOptions, T>) call).doExecute(client.getClient(ApiConstants.SMS_RETRIEVER), source);
                } catch (RemoteException e) {
                    // A RemoteException from the call becomes an ApiException with the internal
                    // error status.
                    source.setException(new ApiException(BaseApiCall.INTERNAL_ERROR));
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        });
        client.addConnectionFailedListener(result -> source.setException(
                new ApiException(new Status(result.getErrorCode()))));
        // Disconnects the client whether the Task succeeded or failed.
        source.getTask().addOnCompleteListener(task -> client.disconnect());
        client.connect();
        return source.getTask();
    }
}
