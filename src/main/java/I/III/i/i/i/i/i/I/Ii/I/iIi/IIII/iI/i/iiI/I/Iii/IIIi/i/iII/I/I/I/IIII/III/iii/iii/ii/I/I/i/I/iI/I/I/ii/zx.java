package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/**
 * The user-agent helper.
 */
public final class zx {
    private zx() {
    }

    /** The user agent of the app of the given name. */
    public static String i(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
