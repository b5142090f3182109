package app.crypto.bitslice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Where Play services is: its package, and the registration for its installation or update.
 */
public class GoogleApiAvailability {
    static final String PACKAGE = "com.google.android.gms";

    /** Calls back once the Play services package is added or replaced. */
    public static ResumeRegistration registerResumeCallback(Context context, ResumeRegistrationCallback callback) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        ResumeRegistration registration = new ResumeRegistration(context, callback);
        context.registerReceiver(registration, filter);
        return registration;
    }
}
