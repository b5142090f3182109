package app.crypto.bitslice;

import android.content.Context;

/**
 * Which connection errors the user can resolve.
 */
public final class ConnectionErrorUtil {
    private ConnectionErrorUtil() {
    }

    /** Play services missing (1), out of date (2), disabled (3) or not genuine (9). */
    public static boolean isUserRecoverable(Context context, int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }
}
