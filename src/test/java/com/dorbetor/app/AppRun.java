/*
 * Runs the app once, end to end, through AppHost: launch, a click on the play button, then a wait
 * of up to ten seconds for the player notification. It prints the player's and the notification's
 * text before and after the click. It then renders the window at 720×1280 with native graphics and
 * destroys the services it started.
 */
package com.dorbetor.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does, presses play, and prints what the player screen and the
 * notification show; saves the screen to target/player.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        Activity player = host.launch();
        print("opened", player);
        player.findViewById(R.id.iv_playupause).performClick();
        // The result of await is ignored, so if no notification is posted within ten seconds the
        // run carries on and prints without it.
        host.await(() -> AppHost.notification() != null);
        print("after play", player);
        View screen = player.getWindow().getDecorView();
        // measure and layout must come before draw; without them the views have no size and
        // nothing is painted into the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws and the run fails.
        try (FileOutputStream out = new FileOutputStream("target/player.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/player.png");
        // This is reached only if every step before it succeeded; an exception earlier leaves the
        // services running.
        host.destroyServices();
    }

    private static void print(String when, Activity player) {
        System.out.println("== " + when + ": " + player.getClass().getSimpleName()
                + " station='" + text(player, R.id.tv_station_name) + "' artist='" + text(player, R.id.tv_artist)
                + "' album='" + text(player, R.id.tv_album) + "'");
        // The view is built only once a notification is posted, because notificationView reads
        // contentView from notification() without a null check.
        if (AppHost.notification() != null) {
            View view = AppHost.notificationView();
            System.out.println("   notification: station='" + text(view, R.id.tv_radiostationname)
                    + "' title='" + text(view, R.id.tv_title) + "'");
        }
    }

    /**
     * Casts without a check: an id missing from the layout gives a NullPointerException, and a
     * view that is not a TextView gives a ClassCastException.
     */
    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    private static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText();
    }
}
