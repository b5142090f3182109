/*
 * Streams a radio station through a StreamPlayer kept in a static field, so every caller reaching
 * the service through getInstance drives the same player. Callers first pass a context and a
 * station to configure. onStartCommand or startPlaybackTask then runs an AsyncTask that prepares
 * an HLS or a progressive media source from the station's URL in the background. Back on the main
 * thread, that task takes a Wi-Fi lock and sets the player to play when ready. pause, start and
 * stop act on that player, and a phone-state listener registered in onCreate pauses playback while
 * the phone rings; onDestroy stops the player, unregisters the listener and releases the lock.
 */
package com.dorbetor.app.service;

import app.crypto.bitslice.AppState;
import app.crypto.bitslice.StationCatalog;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import com.dorbetor.app.R;

@SuppressLint("Registered")
public class RadiophonyService extends Service {

    /**
     * Shared by both loader tasks; null if construction in onCreate failed, and again after stop()
     * tears it down.
     */
    public static StreamPlayer player;
    static PlaybackLoader playbackTask;
    private static RadiophonyService instance;
    /**
     * currentStation and context are set only by configure and read by the loaders; if configure
     * has not run, loadStream hits a null and returns false.
     */
    private static StationCatalog.Group.Station currentStation;
    private static int stationIndex;
    private static Context context;
    // Pauses playback while the phone rings and resumes it once the call state is idle again,
    // unless the user has paused it meanwhile
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (player != null) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    player.setPlayWhenReady(false);
                } else if (state == TelephonyManager.CALL_STATE_IDLE && AppState.isPlaying) {
                    player.setPlayWhenReady(true);
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
    private WifiManager.WifiLock wifiLock;
    private static Uri uri;
    public static RadiophonyService getInstance(){

        // Before onCreate has run, this returns an object built with new, not one the system
        // started.
        if(instance==null){
            instance = new RadiophonyService();
        }

        return instance;

    }

    /**
     * Must run before either loader; index is only stored.
     */
    public static void configure(Context context, StationCatalog.Group.Station station, int index){

        RadiophonyService.context = context;
        currentStation = station;
        stationIndex = index;

    }

    /**
     * Does the same work as onStartCommand through PlaybackStarter, and the task is not kept in
     * playbackTask.
     */
    public void startPlaybackTask(){

        PlaybackStarter starter = new PlaybackStarter();
        starter.execute(new String[0]);

    }

    public StationCatalog.Group.Station getCurrentStation(){
        return currentStation;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, getInstance returns the system-created service.
        instance = this;
        try {
            // If this throws, player stays null and the null checks make pause, start and stop do
            // nothing.
            player = new StreamPlayer(this, new DefaultTrackSelector(), new DefaultLoadControl());
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyMgr != null) {
            telephonyMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
        }
        TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyMgr != null) {
            // LISTEN_NONE unregisters the listener added in onCreate.
            telephonyMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        releaseWifiLock();
    }

    /** Releases the Wi-Fi lock if one is held, so that a lock is never released twice. */
    private void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        playbackTask = new PlaybackLoader();
        playbackTask.execute(new String[0]);
        // If the process is killed, the system does not recreate the service to resume the stream.
        return START_NOT_STICKY;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void stop() {
        // Teardown happens only when a player exists and getPlayWhenReady() returns true. Setting
        // player to null afterwards makes further stop/pause/start calls do nothing.
        if (player != null && player.getPlayWhenReady()) {
            player.stop();
            player.release();
            player = null;
            releaseWifiLock();
            stopForeground(true);
        }
    }

    @SuppressLint("StaticFieldLeak")
    final class PlaybackLoader extends AsyncTask {

        @SuppressLint("WifiManagerPotentialLeak")
        protected final void acquireWifiLock(Boolean result){
            try{
                if(result){
                    // Dropping any earlier lock first keeps at most one lock held when a station
                    // is loaded again.
                    releaseWifiLock();
                    wifiLock = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "RadiophonyLock");
                    wifiLock.acquire();
                    // Playback begins only after preparation succeeded and the lock is held.
                    player.setPlayWhenReady(true);
                }
            }
            catch (NullPointerException ex){
                ex.printStackTrace();
            }
        }

        @Override
        protected final void onPreExecute() {
        }

        // Prepares the player with an HLS source for .m3u8 streams, otherwise with an extractor source
        protected final Boolean loadStream(String... params) {

            try {
                // The URL is published to AppState before parsing, so other readers see it even
                // if preparation fails later.
                AppState.streamUrl = currentStation.getStreamUrl();
                uri = Uri.parse(AppState.streamUrl);

                // Both media sources are built for every URL, but only one is passed to prepare.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context,
                                RadiophonyService.this.getString(R.string.app_name)),
                        bandwidthMeter);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                MediaSource extractorMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory,
                        extractorsFactory)
                        .createMediaSource(MediaItem.fromUri(uri));

                MediaSource playlistSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(1))
                        .createMediaSource(MediaItem.fromUri(uri));

                MediaSource hlsMediaSource = new ConcatenatingMediaSource(playlistSource);
                if (AppState.streamUrl.endsWith(".m3u8")) {
                    player.prepare(hlsMediaSource);
                } else {
                    player.prepare(extractorMediaSource);
                }
            } catch (IllegalArgumentException | IllegalStateException | SecurityException | NullPointerException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        @SuppressLint("WifiManagerPotentialLeak")
        protected final void onPostExecute(Object result) {
            acquireWifiLock((Boolean) result);
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // Runs on a background thread; the cast holds because callers pass new String[0].
            return loadStream((String[]) params);
        }
    }

    /**
     * Repeats PlaybackLoader's steps and is started by startPlaybackTask instead of
     * onStartCommand.
     */
    final class PlaybackStarter extends AsyncTask {
        public PlaybackStarter(){

        }

        protected final void acquireWifiLock(Boolean result){
            try{
                if(result){
                    releaseWifiLock();
                    wifiLock = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "RadiophonyLock");
                    wifiLock.acquire();
                    player.setPlayWhenReady(true);
                }
            }
            catch (NullPointerException ex){
                ex.printStackTrace();
            }
        }

        @Override
        protected final void onPreExecute() {
        }

        // Prepares the player with an HLS source for .m3u8 streams, otherwise with an extractor source
        protected final Boolean loadStream(String... params) {

            try {
                AppState.streamUrl = currentStation.getStreamUrl();
                uri = Uri.parse(AppState.streamUrl);

                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, RadiophonyService.this.getString(R.string.app_name)), bandwidthMeter);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                MediaSource extractorMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));

                MediaSource playlistSource = new HlsMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(1)).createMediaSource(MediaItem.fromUri(uri));
                MediaSource hlsMediaSource = new ConcatenatingMediaSource(playlistSource);

                // Same rule as PlaybackLoader: only URLs ending exactly in .m3u8 get the HLS
                // source.
                if (AppState.streamUrl.endsWith(".m3u8")) {
                    player.prepare(hlsMediaSource);

                } else {
                    player.prepare(extractorMediaSource);
                }

            } catch (IllegalArgumentException | IllegalStateException | SecurityException | NullPointerException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected final void onPostExecute(Object result){

            // A false result leaves playback unstarted and no Wi-Fi lock taken.
            acquireWifiLock((Boolean)result);

        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return loadStream((String[]) params);
        }
    }

}
