package app.crypto.bitslice;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call of one API: it runs on the connected client of its key and completes with the result
 * that the service gives, or with createFailedResult.
 */
public abstract class BaseApiCall<R extends Result, A extends Api.ApiOptions> extends PendingResult<R> {
    /** The status of a call whose service failed. */
    static final Status INTERNAL_ERROR = new Status(8);
    private final Api<?> api;
    private final Api.ClientKey<?> clientKey;

    /** Takes the Api of the call, or only its client key. */
    public BaseApiCall(Object keyOrApi, ApiClient client) {
        api = keyOrApi instanceof Api ? (Api<?>) keyOrApi : null;
        clientKey = api != null ? api.getClientKey() : (Api.ClientKey<?>) keyOrApi;
    }

    protected abstract void doExecute(A client) throws RemoteException;

    protected abstract R createFailedResult(Status status);

    /** Runs the call on the connected client; a failed service completes it with INTERNAL_ERROR. */
    @SuppressWarnings("unchecked")
    final void run(Api.ApiClient client) {
        try {
            doExecute((A) client);
        } catch (RemoteException e) {
            fail(INTERNAL_ERROR);
        }
    }

    final void fail(Status status) {
        setResult(createFailedResult(status));
    }

    public void deliverResult(Object result) {
        complete(result);
    }

    public void complete(Object result) {
        setResult((Result) result);
    }

    public void setResult(Result result) {
        finish(result);
    }

    public Api<?> getApi() {
        return api;
    }

    public Api.ClientKey<?> getClientKey() {
        return clientKey;
    }
}
