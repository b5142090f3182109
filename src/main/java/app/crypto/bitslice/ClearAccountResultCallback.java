/*
 * Finishes a clear-default-account request. When the result arrives it resets the ApiStore for the
 * owning client's context, reconnects that client if the clear succeeded and it is still
 * connected, passes the status to the pending result, and may then disconnect the client the clear
 * ran on.
 */
package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

final class ClearAccountResultCallback implements ResultCallback {
    private boolean disconnectAfter;
    private StatusPendingResult pendingResult;
    private GoogleApiClient client;
    private ApiClientImpl apiClient;

    ClearAccountResultCallback(ApiClientImpl apiClient, StatusPendingResult pendingResult, boolean disconnectAfter, GoogleApiClient client) {
        this.apiClient = apiClient;
        this.pendingResult = pendingResult;
        this.disconnectAfter = disconnectAfter;
        this.client = client;
    }

    @Override
    public final void onResult(Result result) {
        Status status = (Status) result;
        ApiStore.getInstance(apiClient.mContext).reset();
        if (status.isSuccess() && apiClient.isConnected()) {
            apiClient.reconnect();
        }
        pendingResult.setResult(status);
        // ApiClientImpl passes false when clearing on itself, and ReconnectCallbacks passes true
        // for its temporary client.
        if (disconnectAfter) {
            client.disconnect();
        }
    }
}
