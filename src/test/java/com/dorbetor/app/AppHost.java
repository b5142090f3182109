package com.dorbetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does the Android host's part under Robolectric: launches the app's launcher from the manifest,
 * follows the activities it starts, and runs each service that the app starts (Robolectric only
 * records startService), keeping a started service alive as Android does.
 */
public final class AppHost {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity of the manifest and returns the activity that it opens. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app(), launcher.activityInfo.name);
        Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
        return openStartedActivity();
    }

    /** Opens the activity that the app started last. */
    public Activity openStartedActivity() throws Exception {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Runs the services that the app has started, and the main looper, until nothing more is started. */
    public void runServices() throws Exception {
        Intent started;
        while ((started = shadowOf(app()).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                services.put(name, controller);
            }
            controller.withIntent(started).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the services and the main looper until the condition holds, for at most ten seconds.
     * Android's clock advances as real time passes, so that delayed messages (Picasso's) arrive.
     */
    public boolean await(BooleanSupplier condition) throws Exception {
        long last = System.currentTimeMillis();
        long end = last + 10_000;
        while (System.currentTimeMillis() < end) {
            runServices();
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    public void destroyServices() {
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
    }

    /** The player notification (id 2), or null while none is posted. */
    public static Notification notification() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(2);
    }

    /** The notification's custom view as the system shows it. */
    public static View notificationView() {
        return notification().contentView.apply(app(), new FrameLayout(app()));
    }
}
