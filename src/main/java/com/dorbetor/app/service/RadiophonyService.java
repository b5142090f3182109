package com.dorbetor.app.service;

import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.oo;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.os;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.pj;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.qn;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.uw;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.uy;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.vy;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.ya;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.ys;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.yu;
import I.III.i.i.i.i.i.I.Ii.I.iIi.IIII.iI.i.iiI.I.Iii.IIIi.i.iII.I.I.I.IIII.III.iii.iii.ii.I.I.i.I.iI.I.I.ii.zx;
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

import com.dorbetor.app.R;

/**
 * Player, station, index and context are static, so every instance and the nested tasks share
 * them. configure() has to run before playback is loaded.
 */
@SuppressLint("Registered")
public class RadiophonyService extends Service {

    public static pj player;
    static PlaybackLoader playbackTask;
    private static RadiophonyService instance;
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
                    player.bk(false);
                } else if (state == TelephonyManager.CALL_STATE_IDLE && AppState.isPlaying) {
                    player.bk(true);
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
    private WifiManager.WifiLock wifiLock;
    private static Uri uri;
    public static RadiophonyService getInstance(){

        if(instance==null){
            instance = new RadiophonyService();
        }

        return instance;

    }

    /**
     * Stores the station and context used by both loaders. Without it, loadStream hits a null
     * station, which is caught and printed.
     */
    public static void configure(Context context, StationCatalog.Group.Station station, int index){

        RadiophonyService.context = context;
        currentStation = station;
        stationIndex = index;

    }

    /**
     * Performs the same load as onStartCommand, but the task is not kept in playbackTask.
     */
    public void startPlaybackTask(){

        PlaybackStarter starter = new PlaybackStarter();
        // loadStream ignores its arguments, so an empty array is enough.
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
        instance = this;
        try {
            // If creation throws NullPointerException, player stays null. The null checks in
            // pause, start, stop and the call listener then turn those calls into no-ops.
            player = os.a(this, new ya(), new oo());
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
        // After the system kills the service it is not recreated, so playback does not resume by
        // itself.
        return START_NOT_STICKY;
    }

    public void pause() {
        if (player != null) {
            player.bk(false);
        }
    }

    public void start() {
        if (player != null) {
            player.bk(true);
        }
    }

    public void stop() {
        // Teardown happens only when a player exists and rp() returns true. Setting player to null
        // afterwards makes further stop/pause/start calls do nothing.
        if (player != null && player.rp()) {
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
                    releaseWifiLock();
                    wifiLock = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "RadiophonyLock");
                    wifiLock.acquire();
                    player.bk(true);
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
        protected final Boolean loadStream(java.lang.String... strArr) {

            try {
                // The URL is published to AppState before parsing, so other readers see it even
                // if preparation fails later.
                AppState.streamUrl = currentStation.getStreamUrl();
                uri = Uri.parse(AppState.streamUrl);

                ys bandwidthMeter = new ys();
                yu dataSourceFactory = new yu(context,
                        zx.i(context,
                                RadiophonyService.this.getString(R.string.app_name)),
                        bandwidthMeter);
                qn extractorsFactory = new qn();
                uw extractorMediaSource = new uw(uri,
                        dataSourceFactory,
                        extractorsFactory,
                        null,
                        null);

                // Both sources are built on every load, but only one is handed to the player.
                vy playlistSource = new vy(uri, dataSourceFactory, 1, null, null);

                uy hlsMediaSource = new uy(playlistSource);
                // The check is case-sensitive and looks at the end of the whole string.
                // "live.m3u8" goes to HLS, while "live.M3U8" or "live.m3u8?k=1" take the extractor
                // path.
                if (AppState.streamUrl.endsWith(".m3u8")) {
                    player.a(hlsMediaSource);
                } else {
                    player.a(extractorMediaSource);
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
        protected final Object doInBackground(Object[] objArr) {
            return loadStream((String[]) objArr);
        }
    }

    /**
     * Same loading steps as PlaybackLoader. This copy is started by startPlaybackTask.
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
                    player.bk(true);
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
        protected final Boolean loadStream(java.lang.String... strArr) {

            try {
                AppState.streamUrl = currentStation.getStreamUrl();
                uri = Uri.parse(AppState.streamUrl);

                ys bandwidthMeter = new ys();
                yu dataSourceFactory = new yu(context, zx.i(context, RadiophonyService.this.getString(R.string.app_name)), bandwidthMeter);
                qn extractorsFactory = new qn();
                uw extractorMediaSource = new uw(uri, dataSourceFactory, extractorsFactory, null, null);

                vy playlistSource = new vy(uri, dataSourceFactory, 1, null, null);
                uy hlsMediaSource = new uy(playlistSource);

                if (AppState.streamUrl.endsWith(".m3u8")) {
                    player.a(hlsMediaSource);

                } else {
                    player.a(extractorMediaSource);
                }

            } catch (IllegalArgumentException | IllegalStateException | SecurityException | NullPointerException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected final void onPostExecute(Object result){

            acquireWifiLock((Boolean)result);

        }

        @Override
        protected final Object doInBackground(Object[] objArr) {
            return loadStream((String[]) objArr);
        }
    }

}
