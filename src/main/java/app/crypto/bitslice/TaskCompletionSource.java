/*
 * Owns a single Task and completes it through setResult or setException; a second completion of
 * either kind throws IllegalStateException from Task.complete.
 */
package app.crypto.bitslice;

/**
 * Completes its Task.
 */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
