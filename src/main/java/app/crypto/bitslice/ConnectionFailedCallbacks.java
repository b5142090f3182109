package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * Any connection failure of the temporary client completes the pending result with Status 8; the
 * given result is not inspected.
 */
final class ConnectionFailedCallbacks implements GoogleApiClient.OnConnectionFailedListener {
    private StatusPendingResult pendingResult;

    ConnectionFailedCallbacks(ApiClientImpl apiClient, StatusPendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        pendingResult.setResult(new Status(8));
    }
}
