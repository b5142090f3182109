/*
 * Declares the operations through which a GoogleApiClient hands its connecting, its calls and its
 * dump to a delegate. Some methods start a connection; others block until there is a result or a
 * timeout; others query state per API or per request.
 */
package app.crypto.bitslice;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * Connects the clients of a GoogleApiClient and runs its calls on them.
 */
public interface ConnectionDelegate {
    void connect();

    void pauseConnection();

    ConnectionResult blockingConnect();

    /**
     * The timeout and unit limit how long the blocking wait for a connection result may last.
     */
    ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit unit);

    boolean containsRequest(ApiRequest<?> request);

    void onTransformRemoved();

    /**
     * Reports the connection outcome of a single API rather than of the whole client.
     */
    ConnectionResult getConnectionResult(Api<?> api);

    <A extends Api.ApiOptions, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T task);

    <A extends Api.ApiOptions, T extends BaseApiCall<? extends Result, A>> T execute(T task);

    void disconnect();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isConnected();

    boolean isConnecting();
}
