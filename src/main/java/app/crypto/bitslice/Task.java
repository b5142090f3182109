/*
 * Holds one result or exception, set once through complete, and the listeners waiting for it. All
 * fields change under the task's own lock, and listeners always run outside that lock.
 */
package app.crypto.bitslice;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The outcome of a GoogleApi call: a result, or the exception it failed with, once complete.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Consumer<Task<T>>> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        // Before completion this is false, and getResult and getException both return null.
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Calls the listener once the task completes, at once if it has. */
    public void addOnCompleteListener(Consumer<Task<T>> listener) {
        // Checking and queueing under the lock means a listener added while complete runs is never
        // lost: either it is copied into toCall there, or it sees complete set and runs here.
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.accept(this);
    }

    void complete(T value, Exception failure) {
        List<Consumer<Task<T>>> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<Task<T>> listener : toCall) {
            listener.accept(this);
        }
    }
}
