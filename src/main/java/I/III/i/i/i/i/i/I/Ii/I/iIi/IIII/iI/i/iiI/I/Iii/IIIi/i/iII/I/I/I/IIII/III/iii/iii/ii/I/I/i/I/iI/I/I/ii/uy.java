package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A media source that wraps another and plays it as it is.
 */
public class uy {
    final MediaSource source;

    public uy(vy source) {
        this.source = source.source;
    }
}
