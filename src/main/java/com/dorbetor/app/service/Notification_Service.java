/*
 * Builds and posts the ongoing player notification, a custom layout with the current title, the
 * station name, a play/pause button and the station logo. Delivered intents are not processed on
 * the worker thread. Each one posts a runnable to the main looper that calls
 * showPlayerNotification, which takes everything it displays from static AppState fields. onCreate
 * separately caches the station held by RadiophonyService and the station list from
 * StationRepository. The notification always uses id 2, and Picasso reposts that same notification
 * once the logo has loaded.
 */
package com.dorbetor.app.service;

import app.crypto.bitslice.AppState;
import app.crypto.bitslice.StationCatalog;
import app.crypto.bitslice.StationRepository;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.squareup.picasso.Picasso;
import com.dorbetor.app.R;
import com.dorbetor.app.activity.PlayerActivity;

import java.util.List;

/**
 * IntentService whose intents are not handled on its worker thread. Each one is reposted to the
 * main looper, where the player notification is rebuilt from AppState.
 */
public class Notification_Service extends IntentService {
    public static Notification_Service instance;
    /**
     * Replaced in onCreate by whatever RadiophonyService holds, which may be null.
     */
    public static StationCatalog.Group.Station currentStation = new StationCatalog.Group.Station();
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    RemoteViews remoteViews;
    Notification notification;
    List<StationCatalog.Group.Station> stationList;
    String comes_from = "";
    String stationName = "";
    String stationDetail = "";
    int stationImageViewId = 0;

    public Notification_Service() {
        super("NotificationService");
    }

    public static Notification_Service getInstance() {

        if (instance == null) {
            instance = new Notification_Service();
        }

        return instance;

    }

    public void showPlayerNotification() {
        remoteViews = new RemoteViews(getPackageName(), R.layout.player_noti_layout);
        Intent playpauseIntent = new Intent(PlayerActivity.playPauseAction);
        playpauseIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT with request code 0 refreshes any existing matching PendingIntent
        // instead of creating another one.
        PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(this, 0, playpauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent playerIntent = new Intent(this, PlayerActivity.class);
        playerIntent.putExtra("from", "play");
        PendingIntent playerPendingIntent = PendingIntent.getActivity(this, 0, playerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The icon reflects the state at build time, so the notification must be rebuilt to flip
        // it.
        if (AppState.isPlaying) {
            remoteViews.setImageViewResource(R.id.iv_playpause, R.drawable.pause_btn);
        } else {
            remoteViews.setImageViewResource(R.id.iv_playpause, R.drawable.play_btn);
        }
        AppState.isNotificationVisible = true;
        remoteViews.setTextViewText(R.id.tv_title, AppState.title);
        remoteViews.setTextViewText(R.id.tv_radiostationname, AppState.stationName);

        notificationBuilder = new NotificationCompat.Builder(this);

        notification = notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setOngoing(true)
                .setAutoCancel(true)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setStyle(new NotificationCompat.DecoratedCustomViewStyle()).build();
        // Tapping the logo opens PlayerActivity with extra from=play, and tapping the play/pause
        // icon sends the broadcast built above.
        remoteViews.setOnClickPendingIntent(R.id.iv_station_img, playerPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.iv_playpause, playPausePendingIntent);

        notification.bigContentView = remoteViews;
        // Plain assignment replaces every flag the builder set, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This id must equal the one passed to Picasso below, so the logo load updates this
        // notification rather than posting a second one.
        notificationManager.notify(2, notification);
        stationImageViewId = R.id.iv_station_img;

        if (AppState.logoFileName.equalsIgnoreCase("nothing")) {
            Picasso.with(this).load(R.mipmap.ic_launcher).into(remoteViews, stationImageViewId, 2, notification);
        } else {
            Picasso.with(this).load("file:///android_asset/logo/" + AppState.logoFileName).into(remoteViews, stationImageViewId, 2, notification);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reads the static station set by RadiophonyService.configure; stationName and
        // stationDetail stay empty when it is null.
        currentStation = RadiophonyService.getInstance().getCurrentStation();
        stationList = StationRepository.getInstance(this).getStations(this);
        if (currentStation != null) {
            stationName = currentStation.getName();
            stationDetail = currentStation.getDescription();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // onHandleIntent returns at once without waiting for the notification, which is built on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    System.out.println("----noti send-----");
                    showPlayerNotification();

                } catch (OutOfMemoryError e) {
                    System.out.println("---bitmap exception----" + e);
                } catch (Exception e) {
                    System.out.println("---Service exception----" + e);
                }
            }
        });
    }
}
