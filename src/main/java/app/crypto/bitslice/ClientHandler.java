package app.crypto.bitslice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the two delayed resume steps on the client's looper.
 */
final class ClientHandler extends Handler {
    private ApiClientImpl apiClient;

    /**
     * Creates the client handler.
     *
     * @param clientImpl the client to dispatch messages to.
     * @param looper     the looper dispatching all events for this handler.
     */
    ClientHandler(ApiClientImpl clientImpl, Looper looper) {
        super(looper);
        this.apiClient = clientImpl;
    }

    /**
     * Dispatches the delayed resume messages to the client.
     *
     * @param msg the msg coming in; only ids 1 and 2 are handled.
     */
    @Override
    public final void handleMessage(Message msg) {
        // Message 1 (after resumeTimeoutMs) ends a pending resume and then connects. Message 2
        // (after resumeDelayMs) connects only if still resuming.
        switch (msg.what) {
            case 1:
                apiClient.resumeIfPending();
                return;
            case 2:
                apiClient.resume();
                return;
            // Other ids are ignored.
            default:
                String messageId = String.valueOf(msg.what);
                new StringBuilder(messageId.length() + 31).append("Unknown message id: ").append(messageId);
                return;
        }
    }
}
