package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * The data source factory: ExoPlayer's DefaultDataSourceFactory with a user agent and a bandwidth
 * meter.
 */
public class yu {
    final DataSource.Factory factory;

    public yu(Context context, String userAgent, ys bandwidthMeter) {
        factory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter.meter);
    }
}
