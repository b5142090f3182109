package app.crypto.bitslice;

/**
 * Receives the result of a PendingResult once it is set.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
