package app.crypto.bitslice;

import android.os.RemoteException;

/**
 * A GoogleApi call: it runs on the connected client and completes the Task through the source.
 */
public abstract class TaskApiCall<A extends Api.ApiOptions, T> {
    protected abstract void doExecute(A client, TaskCompletionSource<T> source) throws RemoteException;
}
