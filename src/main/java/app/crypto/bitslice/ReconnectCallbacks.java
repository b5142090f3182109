/*
 * Connection callbacks for the temporary client built by clearDefaultAccountAndReconnect. Once
 * that client connects, it is read from the shared reference, used to clear the default account,
 * and disconnected afterwards. A suspension is ignored.
 */
package app.crypto.bitslice;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

final class ReconnectCallbacks implements GoogleApiClient.ConnectionCallbacks {
    private ApiClientImpl apiClient;
    private AtomicReference clientRef;
    private StatusPendingResult pendingResult;

    ReconnectCallbacks(ApiClientImpl apiClient, AtomicReference clientRef, StatusPendingResult pendingResult) {
        this.apiClient = apiClient;
        this.clientRef = clientRef;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        apiClient.clearDefaultAccount((GoogleApiClient) clientRef.get(), pendingResult, true);
    }
}
