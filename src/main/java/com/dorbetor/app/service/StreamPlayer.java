package com.dorbetor.app.service;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * ExoPlayer's SimpleExoPlayer for the service. ExoPlayer 2.14 refuses calls from other threads
 * than the one that built the player, so a source handed in from a loader's background thread is
 * prepared on the player's own thread.
 */
public class StreamPlayer {
    final SimpleExoPlayer player;

    StreamPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    /** Prepares the player with the source, from any thread. */
    public void prepare(final MediaSource source) {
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
