package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player factory.
 */
public final class os {
    private os() {
    }

    public static pj a(Context context, ya trackSelector, oo loadControl) {
        return new pj(new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build());
    }
}
