package I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii;

import android.os.Handler;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The player: ExoPlayer's SimpleExoPlayer. Sources may be handed in from any thread; they are
 * prepared on the player's own thread.
 */
public class pj {
    final SimpleExoPlayer player;

    pj(SimpleExoPlayer player) {
        this.player = player;
    }

    /** Sets play-when-ready. */
    public void bk(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** Gets play-when-ready. */
    public boolean rp() {
        return player.getPlayWhenReady();
    }

    /** Prepares the player with a progressive source. */
    public void a(uw source) {
        prepare(source.source);
    }

    /** Prepares the player with a wrapped source. */
    public void a(uy source) {
        prepare(source.source);
    }

    private void prepare(final MediaSource source) {
        new Handler(player.getApplicationLooper()).post(new Runnable() {
            @Override
            public void run() {
                player.setMediaSource(source);
                player.prepare();
            }
        });
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }
}
