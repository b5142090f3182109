package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * The bandwidth meter: ExoPlayer's DefaultBandwidthMeter.
 */
public class ys {
    final DefaultBandwidthMeter meter = new DefaultBandwidthMeter();
}
