package app.crypto.bitslice;

/**
 * Follows the lifecycle of an activity.
 */
public class LifecycleCallback {
    final LifecycleActivity activity;

    public LifecycleCallback(LifecycleActivity activity) {
        this.activity = activity;
    }
}
