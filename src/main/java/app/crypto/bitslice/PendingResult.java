package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * A result that is set later, once, and handed to the callback set for it. A cancelled one is
 * given no result.
 */
public abstract class PendingResult<R extends Result> {
    /** The status of a cancelled call. */
    static final Status CANCELED = new Status(16);
    private R result;
    private ResultCallback<? super R> callback;
    private boolean canceled;

    public synchronized void setResultCallback(ResultCallback<? super R> callback) {
        this.callback = callback;
        if (result != null && callback != null) {
            callback.onResult(result);
        }
    }

    /** Cancels the call: a result that comes later is dropped. */
    public synchronized void cancel() {
        canceled = true;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    synchronized boolean isReady() {
        return result != null;
    }

    /** Sets the result once, unless cancelled, and hands it to the callback. */
    @SuppressWarnings("unchecked")
    synchronized void finish(Result outcome) {
        if (result != null || canceled) {
            return;
        }
        result = (R) outcome;
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
