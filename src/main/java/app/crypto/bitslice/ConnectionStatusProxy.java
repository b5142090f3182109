package app.crypto.bitslice;

import android.os.Bundle;

/**
 * Exposes the client's live connection state to the callback manager. It is built in a field
 * initializer, so it must only store the reference there.
 */
final class ConnectionStatusProxy implements ConnectionStatus {
    private ApiClientImpl apiClient;

    /**
     * Constructs a connection status proxy.
     *
     * @param apiClient the apiClient to use as the connection status.
     */
    ConnectionStatusProxy(ApiClientImpl apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Bundle getConnectionHint() {
        // No connection hint is ever supplied.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isConnected() {
        return apiClient.isConnected();
    }
}
