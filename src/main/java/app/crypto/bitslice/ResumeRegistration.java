/*
 * A receiver that calls its callback when a broadcast names Play services' package, and then
 * unregisters itself from the context it was built with.
 */
package app.crypto.bitslice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A registration for the installation or update of Play services.
 */
public class ResumeRegistration extends BroadcastReceiver {
    private final ResumeRegistrationCallback callback;
    private Context context;

    ResumeRegistration(Context context, ResumeRegistrationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        // Package broadcasts carry a package: URI whose scheme-specific part is the package name,
        // so events for other packages are ignored.
        if (intent.getData() != null && GoogleApiAvailability.PACKAGE.equals(intent.getData().getSchemeSpecificPart())) {
            callback.onPlayServicesUpdated();
            unregister();
        }
    }

    public synchronized void unregister() {
        // Clearing the context makes later calls do nothing, so the receiver is unregistered at
        // most once.
        if (context != null) {
            context.unregisterReceiver(this);
            context = null;
        }
    }
}
