/*
 * Runs a radio player screen that loads the station list, shows the current station's name,
 * artist, album and art, and lets the user play, pause and step through stations. It shares state
 * with the rest of the app through static AppState fields such as the index, stream URL, playing
 * flag, names and art URL. Each user action updates those fields and then starts
 * Notification_Service again. Stream titles from the metadata manager are split at the first
 * hyphen into artist and album, shown on screen, and sent to a track-info web API whose reply
 * supplies the album art.
 */
package com.dorbetor.app.activity;

import app.crypto.bitslice.AppState;
import app.crypto.bitslice.BaseActivity;
import app.crypto.bitslice.BitmapBlurer;
import app.crypto.bitslice.BlurTransformation;
import app.crypto.bitslice.HttpRequester;
import app.crypto.bitslice.ImageUtils;
import app.crypto.bitslice.LocalBroadcast;
import app.crypto.bitslice.ResponseCallback;
import app.crypto.bitslice.StationCatalog;
import app.crypto.bitslice.StationRepository;
import app.crypto.bitslice.Track;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.dorbetor.app.R;
import com.dorbetor.app.service.Notification_Service;
import com.dorbetor.app.service.RadiophonyService;
import com.vodyasov.amr.AudiostreamMetadataManager;
import com.vodyasov.amr.OnNewMetadataListener;
import com.vodyasov.amr.UserAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends BaseActivity implements View.OnClickListener {
    public static String playerTag = "player";
    StationCatalog.Group.Station station;
    ImageView stationImage, backgroundImage;
    TextView stationNameView, artistView;
    ImageView playPauseButton, forwardButton, backwardButton, favButton, alarmButton;
    TextView albumView;
    PlayPauseReceiver playPauseReceiver;
    List<StationCatalog.Group.Station> playlist;
    NoOpReceiver noOpReceiver;
    /**
     * Broadcast action that PlayPauseReceiver listens for; any broadcast carrying it toggles
     * playback as if the button had been tapped.
     */
    public static String playPauseAction = "hello1";
    /**
     * Read once per instance and compared in startMetadataListener to decide whether live stream
     * titles are used.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_player);
        // init must run first, because the later steps, from the ad view to loadPlaylist and
        // updatePlayerUi, write into the views it binds.
        init();
        initAds();
        setupActionBar();
        // Registered here and unregistered in onDestroy, so each created activity holds exactly
        // one registration.
        registerPlayPauseReceiver();
        loadPlaylist();
        setClickListeners();
        updatePlayerUi();
    }

    public void init() {
        stationImage = (ImageView) findViewById(R.id.iv_station);
        backgroundImage = (ImageView) findViewById(R.id.iv_background);
        stationNameView = (TextView) findViewById(R.id.tv_station_name);
        artistView = (TextView) findViewById(R.id.tv_artist);
        playPauseButton = (ImageView) findViewById(R.id.iv_playupause);
        forwardButton = (ImageView) findViewById(R.id.iv_forward);
        backwardButton = (ImageView) findViewById(R.id.iv_backward);
        favButton = (ImageView) findViewById(R.id.iv_fav);
        alarmButton = (ImageView) findViewById(R.id.iv_alarm);
        albumView = (TextView) findViewById(R.id.tv_album);
        // The back arrow has its own listener, which is why onClick has no case for it.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Marks the player as open; onBackPressed and onDestroy set the flag back to true.
        AppState.isPlayerClosed = false;
    }



    public void setupActionBar() {
    }

    /**
     * Removes the notification posted under id 2.
     */
    public void cancelNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2);
    }

    public void setClickListeners() {
        playPauseButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
        backwardButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
        AppState.isPlayerClosed = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is set before the service is started, so it already reads true when the service
        // runs.
        AppState.isPlayerClosed = true;
        startService(new Intent(PlayerActivity.this, Notification_Service.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alarm:
                onAlarmClick();
                break;
            case R.id.iv_backward:
                playPrevious();
                break;
            case R.id.iv_fav:
                onFavClick();
                break;
            case R.id.iv_forward:
                playNext();
                break;
            case R.id.iv_playupause:
                togglePlayPause();
                break;
        }
    }

    public void loadPlaylist() {
        // The launching intent must carry a "from" extra. When it equals "home" in any letter
        // case, the header text is restored from AppState and cameFromHome is set; both branches
        // load the same station list.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("home")) {
            playlist = StationRepository.getInstance(PlayerActivity.this)
                    .getStations(PlayerActivity.this);
            artistView.setText(AppState.artist);
            albumView.setText(AppState.album);
            stationNameView.setText(AppState.stationName);
            AppState.cameFromHome = true;
        } else {
            playlist = StationRepository.getInstance(PlayerActivity.this)
                    .getStations(PlayerActivity.this);
        }
    }

    public void updatePlayerUi() {
        // The current station comes from the player service; when it has none, the screen is left
        // unchanged.
        station = RadiophonyService.getInstance().getCurrentStation();
        if (station != null) {
            // Both branches load the art from AppState.albumArtUrl and restart the metadata
            // listener. Only the button icon differs, and the paused branch also tells the service
            // to pause.
            if (AppState.isPlaying) {
                playPauseButton.setImageResource(R.drawable.pause_btn);
                stationImage.setImageBitmap(ImageUtils.loadBitmap(this, AppState.albumArtUrl));
                backgroundImage.setImageBitmap(new BitmapBlurer().blur(this, ImageUtils.loadBitmap(this, AppState.albumArtUrl)));
                startMetadataListener(AppState.streamUrl);
            } else {
                playPauseButton.setImageResource(R.drawable.play_btn);
                RadiophonyService.getInstance().pause();
                stationImage.setImageBitmap(ImageUtils.loadBitmap(this, AppState.albumArtUrl));
                backgroundImage.setImageBitmap(new BitmapBlurer().blur(this, ImageUtils.loadBitmap(this, AppState.albumArtUrl)));
                startMetadataListener(AppState.streamUrl);
            }
        }
    }

    /**
     * Builds a track.getinfo query, passing the album part as the track name. Both values are
     * trimmed and URL-encoded as UTF-8, so " Foo Bar" is sent as "Foo+Bar".
     */
    private void loadAlbumArt(final String artistName, final String albumName) throws UnsupportedEncodingException {
        String trimmedArtist = artistName.trim();
        String trimmedAlbum = albumName.trim();
        String encodedArtist = URLEncoder.encode(trimmedArtist, "UTF-8");
        String encodedAlbum = URLEncoder.encode(trimmedAlbum, "UTF-8");
        String apiUrl = "http://ws.audioscrobbler.com/2.0/?" +
                "method=track.getinfo&" +
                "api_key=" + AppState.apiKey + "&" +
                "artist=" + encodedArtist + "&" +
                "track=" + encodedAlbum + "&" +
                "format=json";
        // the API key is masked so it does not end up in the log
        System.out.println("---apiUrl----" + apiUrl.replace("api_key=" + AppState.apiKey, "api_key=***"));
        HttpRequester task = new HttpRequester();
        // onFailure is empty, so on a failed request the art shown before stays on screen.
        task.get(apiUrl, new ResponseCallback() {
            @Override
            public void onSuccess(int responseCode, Track[] responseObject, String responseData) {
                System.out.println("----response album art 111----" + responseData);
                try {
                    JSONObject responseJson = new JSONObject(responseData);
                    String track = responseJson.getString("track");
                    JSONObject trackObject = new JSONObject(track);
                    // The check runs on the raw track JSON text; when the word is absent, the art
                    // and notification are left alone.
                    if (track.contains("album")) {
                        String album = trackObject.getString("album");
                        JSONObject albumObject = new JSONObject(album);
                        JSONArray images = albumObject.getJSONArray("image");
                        // third entry of the image list is used as the album art
                        JSONObject imageObject = images.getJSONObject(2);
                        String photo = imageObject.getString("#text");
                        // The art is only replaced while a station is active and the reply gave a
                        // non-empty URL.
                        if (station != null && !photo.isEmpty()) {
                            AppState.albumArtUrl = photo;
                            Picasso.with(PlayerActivity.this)
                                    .load(AppState.albumArtUrl)
                                    .into(stationImage);
                            // The background gets the same image blurred with radius 25.
                            Picasso.with(PlayerActivity.this)
                                    .load(AppState.albumArtUrl)
                                    .transform(new BlurTransformation(PlayerActivity.this, 25))
                                    .into(backgroundImage);
                            AppState.albumArtUrl = photo;
                            startService(new Intent(PlayerActivity.this, Notification_Service.class));
                        }
                        System.out.println("----response album art----" + photo);
                    }
                } catch (JSONException e) {
                    // On any parse error, both images reload from the art URL already stored in
                    // AppState, and the notification is still refreshed.
                    Picasso.with(PlayerActivity.this)
                            .load(AppState.albumArtUrl)
                            .into(stationImage);
                    Picasso.with(PlayerActivity.this)
                            .load(AppState.albumArtUrl)
                            .transform(new BlurTransformation(PlayerActivity.this, 25))
                            .into(backgroundImage);
                    startService(new Intent(PlayerActivity.this, Notification_Service.class));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, Track[] responseObject, String responseMessage, Throwable error) {
            }
        });
    }

    public void shareTrack() {
        String stationName = stationNameView.getText().toString();
        String nowPlaying = artistView.getText().toString() + " - " + albumView.getText().toString();
        String shareMessage = " I am Listening to " + nowPlaying + " on " + stationName;
        String appPromo = ".You too can listen by using this app: ";
        String urlString = "https://play.google.com/store/apps/details?id=com.example.radioplayer";
        String finalString = shareMessage + appPromo + urlString;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, finalString);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public void registerPlayPauseReceiver() {
        playPauseReceiver = new PlayPauseReceiver();
        registerReceiver(playPauseReceiver, new IntentFilter(playPauseAction));
    }

    public void initAds() {
        // The SDK is initialized with the banner_ad string resource before the banner view
        // requests an ad.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_ad));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(ImageUtils.buildAdRequest());
    }

    public void onAlarmClick() {

    }

    /**
     * Chooses by AppState.isPlaying. When playing, it pauses the service, shows the play icon and
     * clears the flag. Otherwise it starts RadiophonyService, shows the pause icon, restarts the
     * metadata listener for the current stream and sets the flag. Both branches then start
     * Notification_Service so it can pick up the new state.
     */
    public void togglePlayPause() {
        if (AppState.isPlaying) {
            RadiophonyService.getInstance().pause();
            playPauseButton.setImageResource(R.drawable.play_btn);
            AppState.isPlaying = false;
            startService(new Intent(PlayerActivity.this, Notification_Service.class));
        } else {
            startService(new Intent(this, RadiophonyService.class));
            playPauseButton.setImageResource(R.drawable.pause_btn);
            startMetadataListener(AppState.streamUrl);
            AppState.isPlaying = true;
            startService(new Intent(PlayerActivity.this, Notification_Service.class));
        }
    }

    public void playNext() {
        // The index wraps to the start: with 5 stations and currentIndex 4, index 5 is at least 5
        // and becomes 0. The playlist must not be empty, since get(0) is called next.
        int index = AppState.currentIndex + 1;
        if (index >= playlist.size()) {
            index = 0;
            AppState.currentIndex = 0;
        }
        AppState.streamUrl = playlist.get(index).getUrl();
        // Streams ending in .m3u8 hide the artist and album rows; every other stream shows them
        // again.
        if (playlist.get(index).getUrl().endsWith(".m3u8")) {
            artistView.setVisibility(View.GONE);
            albumView.setVisibility(View.GONE);
        } else {
            artistView.setVisibility(View.VISIBLE);
            albumView.setVisibility(View.VISIBLE);
        }
        // The service is started before it is configured with the chosen station.
        startService(new Intent(this, RadiophonyService.class));
        RadiophonyService.configure(this, playlist.get(index), 1);
        AppState.currentIndex = index;
        AppState.stationName = "";
        // The art URL and name must be stored before updatePlayerUi runs, because it reads them
        // from AppState.
        AppState.albumArtUrl = playlist.get(index).getImageUrl();
        AppState.logoFileName = playlist.get(index).getPicture();
        AppState.stationName = playlist.get(index).getName();
        stationNameView.setText(AppState.stationName);
        updatePlayerUi();
        startService(new Intent(PlayerActivity.this, Notification_Service.class));
    }

    public void playPrevious() {
        // The index wraps to the end: at currentIndex 0 with 5 stations, -1 becomes 4.
        int index = AppState.currentIndex - 1;
        if (index < 0) {
            index = playlist.size() - 1;
            AppState.currentIndex = index;
        }
        AppState.streamUrl = playlist.get(index).getUrl();
        if (playlist.get(index).getUrl().endsWith(".m3u8")) {
            artistView.setVisibility(View.GONE);
            albumView.setVisibility(View.GONE);
        } else {
            artistView.setVisibility(View.VISIBLE);
            albumView.setVisibility(View.VISIBLE);
        }
        startService(new Intent(this, RadiophonyService.class));
        RadiophonyService.configure(this, playlist.get(index), 1);
        AppState.currentIndex = index;
        AppState.albumArtUrl = playlist.get(index).getImageUrl();
        AppState.logoFileName = playlist.get(index).getPicture();
        AppState.stationName = "";
        AppState.stationName = playlist.get(index).getName();
        stationNameView.setText(AppState.stationName);
        updatePlayerUi();
        startService(new Intent(PlayerActivity.this, Notification_Service.class));
    }

    public void onFavClick() {
    }

    public void startMetadataListener(String StreamUrl) {
        // Live titles are only read on API levels above KitKat. On older ones the station name is
        // taken from the playlist at currentIndex, which must be in range, and the artist and
        // album rows are cleared.
        if (sdkVersion > Build.VERSION_CODES.KITKAT) {
            OnNewMetadataListener mOnNewMetadataListener = new OnNewMetadataListener() {
                @Override
                public void onNewHeaders(String streamUrl, List<String> icy_br, List<String> icy_description,
                                         List<String> icy_genre, List<String> icy_name,
                                         List<String> icy_url)
                {
                }

                @Override
                public void onNewStreamTitle(String streamUrl, String streamTitle)
                {
                    // strip links and the "StreamUrl=" marker from the title
                    if (streamTitle.contains("http")) {
                        streamTitle = streamTitle.replaceAll("https?://\\S+\\s?", "");
                        if (streamTitle.contains("StreamUrl=")) {
                            streamTitle = streamTitle.replace("StreamUrl=", "");
                        }
                    } else {
                        if (streamTitle.contains("StreamUrl=")) {
                            streamTitle = streamTitle.replace("StreamUrl=", "");
                        }
                    }
                    // Titles arriving while paused are dropped without changing AppState or the
                    // screen.
                    if (AppState.isPlaying) {
                        AppState.title = streamTitle;
                        stationNameView.setText(AppState.stationName);
                        startService(new Intent(PlayerActivity.this, Notification_Service.class));
                        if (streamTitle.contains("-")) {
                            // The title is split at the first hyphen with the spaces kept: "Foo -
                            // Bar" gives "Foo " and " Bar", and "A-B-C" gives "A" and "B-C".
                            // loadAlbumArt trims both before querying.
                            final String artistName = streamTitle.substring(0, (streamTitle.indexOf('-')));
                            final String albumName = streamTitle.substring(streamTitle.indexOf('-') + 1, streamTitle.length());
                            AppState.artist = artistName;
                            AppState.album = albumName;
                            artistView.setText(artistName);
                            albumView.setText(albumName);
                            try {
                                loadAlbumArt(artistName, albumName);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A title with no hyphen clears both rows and skips the art lookup.
                            artistView.setText("");
                            albumView.setText("");
                        }
                    }
                }
            };
            Uri uri = Uri.parse(StreamUrl);
            // The shared manager is pointed at the stream, given the listener and a media-player
            // user agent, and then started.
            AudiostreamMetadataManager.getInstance()
                    .setUri(uri)
                    .setOnNewMetadataListener(mOnNewMetadataListener)
                    .setUserAgent(UserAgent.WINDOWS_MEDIA_PLAYER)
                    .start();
        } else {
            stationNameView.setText(playlist.get(AppState.currentIndex).getName());
            artistView.setText("");
            albumView.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the player closed and drops the receiver registered in onCreate.
        AppState.isPlayerClosed = true;
        unregisterReceiver(playPauseReceiver);
    }

    /**
     * Lets broadcasts from outside the activity drive the same toggle as the on-screen button.
     */
    public final class PlayPauseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("----playpause Event-----");
            System.out.println("----playpause value-----" + AppState.isPlaying);
            togglePlayPause();
        }
    }

    /**
     * A new no-op receiver is registered on each resume, and isResumeHandled is reset to false.
     * onPause drops it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        noOpReceiver = new NoOpReceiver();
        AppState.isResumeHandled = false;
        LocalBroadcast.getInstance(this.getApplicationContext()).registerReceiver(noOpReceiver, new IntentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the instance created in the latest onResume, keeping each register paired
        // with one unregister.
        LocalBroadcast.getInstance(this.getApplicationContext()).unregisterReceiver(noOpReceiver);
    }

    /**
     * Has an empty onReceive, so receiving an intent changes nothing.
     */
    final class NoOpReceiver extends BroadcastReceiver {
        private NoOpReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
