/*
 * Base for Task-based SMS Retriever operations. doExecute stores the task's completion source and
 * then calls the subclass's start with the bound service, so a later setResult call can complete
 * that task with the status it receives.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class SmsRetrieverOperation extends TaskApiCall {
    private TaskCompletionSource<Void> completionSource;

    @Override
    protected final void doExecute(
        Api.ApiOptions client,
        TaskCompletionSource taskCompletionSource
    ) throws RemoteException {
        SmsRetrieverApiClient apiClient = (SmsRetrieverApiClient) client;
        // Stored before start runs, so that a callback arriving from the service can already reach
        // it through setResult.
        this.completionSource = taskCompletionSource;
        this.start((SmsRetrieverApiService) apiClient.getService());
    }

    protected abstract void start(SmsRetrieverApiService retrieverApiService)
        throws RemoteException;

    protected final void setResult(Status status) {
        TaskUtil.setResult(status, null, this.completionSource);
    }
}
