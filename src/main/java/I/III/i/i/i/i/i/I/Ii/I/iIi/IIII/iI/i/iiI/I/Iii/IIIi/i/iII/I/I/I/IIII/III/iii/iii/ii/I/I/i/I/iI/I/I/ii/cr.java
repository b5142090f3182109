package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Notifications: a builder and a style that hand on to the framework's.
 */
public final class cr {
    private cr() {
    }

    /** The notification builder. */
    public static class d {
        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Sets the small icon. */
        public d aD(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Sets the title. */
        public d p(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Sets ongoing. */
        public d y(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** Sets auto-cancel. */
        public d v(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Sets the custom content view. */
        public d a(RemoteViews content) {
            builder.setCustomContentView(content);
            return this;
        }

        /** Sets the priority. */
        public d aG(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Sets the style. */
        public d a(b style) {
            builder.setStyle(style.style);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    /** The style of a notification with a custom content view in the system's decoration. */
    public static class b {
        final Notification.Style style = new Notification.DecoratedCustomViewStyle();
    }
}
