package app.crypto.bitslice;

import android.app.Activity;

/**
 * The activity whose lifecycle manages clients.
 */
public class LifecycleActivity {
    final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
