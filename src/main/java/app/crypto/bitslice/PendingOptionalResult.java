package app.crypto.bitslice;

/**
 * A result that may already be known or may come from a call still running.
 */
public class PendingOptionalResult<R extends Result> {
    private final PendingResult<R> pending;

    PendingOptionalResult(PendingResult<R> pending) {
        this.pending = pending;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        pending.setResultCallback(callback);
    }
}
