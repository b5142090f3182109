package app.crypto.bitslice;

/**
 * Any connection failure of the temporary client completes the pending result with Status 8
 * (INTERNAL_ERROR); the given result is not inspected.
 */
final class ConnectionFailedCallbacks implements GoogleApiClient.OnConnectionFailedListener {
    private StatusPendingResult pendingResult;

    ConnectionFailedCallbacks(ApiClientImpl apiClient, StatusPendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        pendingResult.setResult(BaseApiCall.INTERNAL_ERROR);
    }
}
