/*
 * Runs the app under Robolectric through AppHost and checks the player against a local HttpServer,
 * which each plain-HTTP request reaches through the JVM proxy properties. answer logs every
 * request's URL and User-Agent in requests, which tests poll with requested inside host.await. It
 * serves a playlist, a Last.fm JSON, a PNG of a known colour or a WAV stream with ICY metadata.
 * Each test starts with AppState cleared and a fresh AppHost, and ends with the services destroyed
 * and the server stopped. Results are read from views, the notification, WifiManager's lock count
 * and, by reflection, private fields.
 */
package com.dorbetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.crypto.bitslice.AppState;
import app.crypto.bitslice.LocalBroadcast;
import com.dorbetor.app.activity.PlayerActivity;
import com.dorbetor.app.service.RadiophonyService;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * The player's jobs, from the launcher on. The stations' hosts and Last.fm are reached through the
 * JVM's standard HTTP proxy settings, pointed at a local server that this test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /** A new picture each test, so that Picasso's memory cache cannot answer for it. */
    private final String art = "http://img.example.org/art" + System.nanoTime() + ".png";
    /**
     * A copy-on-write list because answer appends on the server's threads while the test thread
     * reads it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * volatile because a test replaces it on its own thread before the server thread reads it. The
     * art URL sits in the third image's #text; the first two entries are placeholders.
     */
    private volatile String lastFmAnswer = "{\"track\":{\"album\":{\"image\":[{\"#text\":\"s\"},{\"#text\":\"m\"},{\"#text\":\"" + art + "\"}]}}}";
    private static final int ART_COLOUR = 0xFF3366CC;
    /**
     * Encoded once; every request ending in .png gets these bytes, whatever the rest of the URL
     * is.
     */
    private static final byte[] ART_PNG = png(ART_COLOUR);
    private HttpServer server;
    private AppHost host;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        // With the proxy set, the server receives absolute URLs including the host, such as
        // jazz.example.org/live.mp3, which is what requested matches against.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // AppState is static and outlives each test, so the playing flag and track fields are
        // reset before each one.
        AppState.isPlaying = false;
        AppState.artist = AppState.album = AppState.title = null;
        host = new AppHost();
    }

    @After
    public void stopServer() {
        host.destroyServices();
        server.stop(0);
        // The proxy properties are cleared so that later tests in the same JVM connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Serves an HLS playlist, Last.fm's answer, a picture, or a short audio stream with ICY metadata. */
    private void answer(HttpExchange exchange) throws IOException {
        String url = exchange.getRequestURI().toString();
        // The User-Agent is logged with the URL so that tests can tell which client made a
        // request, for example 'Back end' or 'Windows-Media-Player'.
        requests.add(url + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
        byte[] body;
        // The checks run in this order and the first match wins; any other URL, such as live.mp3,
        // gets the audio stream.
        if (url.endsWith(".m3u8")) {
            // A media playlist with one ten-second segment. seg.ts is relative, so the player's
            // next request is for seg.ts on the same host.
            body = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg.ts\n".getBytes(StandardCharsets.US_ASCII);
        } else if (url.contains("audioscrobbler")) {
            body = lastFmAnswer.getBytes(StandardCharsets.UTF_8);
        } else if (url.endsWith(".png")) {
            body = ART_PNG;
        } else if (url.endsWith(".ts")) {
            // One transport-stream packet's worth of zero bytes.
            body = new byte[188];
        } else {
            // a WAV header and silence, so that the player keeps a prepared stream
            byte[] audio = new byte[1024];
            // A 44-byte PCM WAV header. The RIFF size is the length minus 8, followed by a 16-byte
            // fmt chunk for mono 16-bit 8000 Hz (byte rate 16000, block align 2), then a data
            // chunk holding the remaining 980 bytes of silence.
            ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes(StandardCharsets.US_ASCII))
                    .putInt(audio.length - 8).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                    .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(audio.length - 44);
            byte[] meta = "StreamTitle='Artist - Song';".getBytes(StandardCharsets.UTF_8);
            // ICY metadata starts with one length byte that counts 16-byte blocks, rounded up. The
            // 28-byte title gives (28 + 15) / 16 = 2 blocks, padded with 4 zero bytes to 32.
            int blocks = (meta.length + 15) / 16;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(audio);
            out.write(blocks);
            out.write(meta);
            out.write(new byte[blocks * 16 - meta.length]);
            body = out.toByteArray();
            // Setting icy-metaint to the audio length (1024) puts the metadata block right after
            // the first 1024 bytes; the body ends after that block.
            exchange.getResponseHeaders().add("icy-metaint", String.valueOf(audio.length));
            exchange.getResponseHeaders().add("icy-name", "Jazz Radio");
        }
        // Passing the exact length makes the server send a fixed-length response, not a chunked
        // one.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean requested(String part) {
        return requests.stream().anyMatch(r -> r.contains(part));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id that the drawable was created from, so play and pause icons are
     * compared by id, not by pixels.
     */
    private static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * A 4×4 image filled in one colour, so any pixel, including the middle one that colour reads,
     * returns that colour.
     */
    private static byte[] png(int colour) {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 16; i++) {
            image.setRGB(i % 4, i / 4, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The colour in the middle of the picture that the view shows, or 0 while it shows none. */
    private static int colour(ImageView view) {
        // No drawable, or one that is not a BitmapDrawable, gives 0, which never equals the opaque
        // ART_COLOUR.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The middle pixel of the bundled jazz logo, for comparing with what the station view shows.
     */
    private static int jazzLogoColour() throws IOException {
        try (InputStream in = AppHost.app().getAssets().open("logo/jazz.png")) {
            Bitmap logo = BitmapFactory.decodeStream(in);
            return logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2);
        }
    }

    private static int activeWifiLocks() {
        return shadowOf((WifiManager) AppHost.app().getSystemService(Context.WIFI_SERVICE)).getActiveLockCount();
    }

    /**
     * Reads the private field named player inside the object held by RadiophonyService.player,
     * casts it to ExoPlayer's Player and returns its playback state.
     */
    private static int playbackState() throws Exception {
        Field player = RadiophonyService.player.getClass().getDeclaredField("player");
        player.setAccessible(true);
        return ((Player) player.get(RadiophonyService.player)).getPlaybackState();
    }

    /**
     * Launches, presses play and waits until the service's player exists and wants to play; the
     * assert fails the test after ten seconds without that.
     */
    private Activity playing() throws Exception {
        Activity player = host.launch();
        player.findViewById(R.id.iv_playupause).performClick();
        assertTrue(host.await(() -> RadiophonyService.player != null && RadiophonyService.player.getPlayWhenReady()));
        return player;
    }

    @Test
    public void startOpensThePlayerOnTheFirstStation() throws Exception {
        Activity player = host.launch();
        assertTrue(player instanceof PlayerActivity);
        // The first station is Jazz Radio, and the button shows the play icon because nothing is
        // playing yet.
        assertEquals("Jazz Radio", text(player, R.id.tv_station_name));
        assertEquals(R.drawable.play_btn, imageRes(player.findViewById(R.id.iv_playupause)));
    }

    @Test
    public void playPreparesTheStreamAndPauseKeepsIt() throws Exception {
        Activity player = playing();
        // The stream is expected to be fetched with the User-Agent 'Back end'.
        assertTrue(host.await(() -> requested("jazz.example.org/live.mp3 Back end")));
        assertEquals(R.drawable.pause_btn, imageRes(player.findViewById(R.id.iv_playupause)));

        // Pauses through the activity's broadcast action, not a click. The await result is ignored
        // so that the assert below reports the failure.
        AppHost.app().sendBroadcast(new Intent(PlayerActivity.playPauseAction));
        host.await(() -> !AppState.isPlaying);
        assertFalse(AppState.isPlaying);
        assertEquals(R.drawable.play_btn, imageRes(player.findViewById(R.id.iv_playupause)));
        // start on the service must resume playback; a state other than STATE_IDLE shows the
        // stream stayed prepared during the pause.
        RadiophonyService.getInstance().start();
        assertTrue(RadiophonyService.player.getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, playbackState());
    }

    @Test
    public void theServiceHoldsOneWifiLockUntilItStops() throws Exception {
        Activity player = playing();
        // A pause and a resume must leave the lock count at one, not add a lock for each resume.
        player.findViewById(R.id.iv_playupause).performClick();
        player.findViewById(R.id.iv_playupause).performClick();
        assertTrue(host.await(() -> RadiophonyService.player.getPlayWhenReady()));
        assertEquals(1, activeWifiLocks());

        // stop must clear the static player and release the lock.
        RadiophonyService.getInstance().stop();
        assertEquals(null, RadiophonyService.player);
        assertEquals(0, activeWifiLocks());
    }

    @Test
    public void pausingThePlayerDropsTheReceiverThatResumingAdds() throws Exception {
        // LocalBroadcast keeps its receivers in a private map. setup() already resumes the
        // activity, so the sequence resumes and pauses twice; equal sizes before and after mean
        // each pause removes what its resume added.
        Field field = LocalBroadcast.class.getDeclaredField("receivers");
        field.setAccessible(true);
        Map<?, ?> receivers = (Map<?, ?>) field.get(LocalBroadcast.getInstance(AppHost.app()));
        int before = receivers.size();
        Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("from", "play")).setup()
                .pause().resume().pause().destroy();
        assertEquals(before, receivers.size());
    }

    @Test
    public void nextAndPreviousWrapAndAnHlsStationHidesTheTrack() throws Exception {
        Activity player = host.launch();
        // Backward from the first station wraps to the last one, News Radio, whose HLS stream
        // shows no artist line.
        player.findViewById(R.id.iv_backward).performClick();
        assertEquals("News Radio", text(player, R.id.tv_station_name));
        assertEquals(View.GONE, player.findViewById(R.id.tv_artist).getVisibility());
        player.findViewById(R.id.iv_playupause).performClick();
        // Only a request for seg.ts shows that the HLS source read the playlist, because that URL
        // appears only inside it.
        assertTrue("the HLS source loads the playlist's segment", host.await(() -> requested("news.example.org/seg.ts")));

        // Forward from the last station wraps back to the first.
        player.findViewById(R.id.iv_forward).performClick();
        assertEquals("Jazz Radio", text(player, R.id.tv_station_name));
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_album).getVisibility());
    }

    @Test
    public void theStreamTitleShowsWhilePlayingOnly() throws Exception {
        Activity player = host.launch();
        // Before play is pressed, a request with the 'Windows-Media-Player' User-Agent is
        // expected. The sleep and the full ten-second await(() -> false) give its answer time to
        // arrive, so the empty artist shows that the title was not displayed.
        assertTrue(host.await(() -> requested("live.mp3 Windows-Media-Player")));
        Thread.sleep(300);
        host.await(() -> false);
        assertEquals("", text(player, R.id.tv_artist));

        player.findViewById(R.id.iv_playupause).performClick();
        // 'Artist - Song' is split at the hyphen without trimming, which leaves 'Artist ' and '
        // Song'; the notification shows the title whole.
        assertTrue(host.await(() -> text(player, R.id.tv_artist).equals("Artist ")));
        assertEquals(" Song", text(player, R.id.tv_album));
        assertTrue(host.await(() -> AppHost.notification() != null && "Artist - Song".equals(
                ((TextView) AppHost.notificationView().findViewById(R.id.tv_title)).getText().toString())));
    }

    @Test
    public void albumArtComesFromTheThirdImageOfLastFm() throws Exception {
        ImageView station = playing().findViewById(R.id.iv_station);
        // The colour matches only once the picture from the third image URL of the Last.fm answer
        // has been loaded into the station view.
        assertTrue(host.await(() -> colour(station) == ART_COLOUR));
    }

    @Test
    public void anAnswerWithoutAlbumLeavesTheArt() throws Exception {
        // A track that has no album part.
        lastFmAnswer = "{\"track\":{\"name\":\"Song\"}}";
        ImageView station = playing().findViewById(R.id.iv_station);
        assertTrue(host.await(() -> requested("audioscrobbler")));
        // Runs the full ten seconds, so any late image load would have happened before the logo
        // check.
        host.await(() -> false);
        assertEquals(jazzLogoColour(), colour(station));
    }

    @Test
    public void aTrackLastFmDoesNotKnowShowsTheLogoAgain() throws Exception {
        lastFmAnswer = "{\"error\":6,\"message\":\"Track not found\"}";
        ImageView station = playing().findViewById(R.id.iv_station);
        assertTrue(host.await(() -> requested("audioscrobbler")));
        // Picasso's delivery: a subclass of the BitmapDrawable that setImageBitmap makes
        assertTrue(host.await(() -> station.getDrawable() != null && station.getDrawable().getClass() != BitmapDrawable.class));
        assertEquals(jazzLogoColour(), colour(station));
    }

    @Test
    public void theNotificationShowsTheStationAndOpensThePlayer() throws Exception {
        Activity player = playing();
        assertTrue(host.await(() -> AppHost.notification() != null));
        View view = AppHost.notificationView();
        assertEquals("Jazz Radio", ((TextView) view.findViewById(R.id.tv_radiostationname)).getText().toString());
        assertEquals(R.drawable.pause_btn, imageRes(view.findViewById(R.id.iv_playpause)));
        // The click on the station image in the rendered notification view is expected to start
        // the player activity with the from extra set to play.
        view.findViewById(R.id.iv_station_img).performClick();
        Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("play", opened.getStringExtra("from"));

        ((android.app.NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // After the notifications are cancelled, leaving the player with back must mark it closed
        // and post the notification again.
        player.onBackPressed();
        assertTrue(AppState.isPlayerClosed);
        assertTrue(host.await(() -> AppHost.notification() != null));
    }

    @Test
    public void aRingingPhonePausesAndIdleResumes() throws Exception {
        Activity player = playing();
        TelephonyManager phone = (TelephonyManager) AppHost.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Robolectric's setCallState notifies the registered listeners at once, so the effect is
        // asserted without waiting.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(RadiophonyService.player.getPlayWhenReady());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(RadiophonyService.player.getPlayWhenReady());

        // This click pauses; a call that starts and ends afterwards must leave playback paused.
        player.findViewById(R.id.iv_playupause).performClick();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse("a call does not resume what the user paused", RadiophonyService.player.getPlayWhenReady());
    }

    @Test
    public void destroyingTheServiceReleasesTheWifiLockAndTheCallListener() throws Exception {
        playing();
        // After destroy, a ringing call must no longer pause playback. The test still reads the
        // static player here and expects it to be set and playing.
        host.destroyServices();
        assertEquals(0, activeWifiLocks());
        TelephonyManager phone = (TelephonyManager) AppHost.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(RadiophonyService.player.getPlayWhenReady());
    }

    @Test
    public void shareNamesTheTrackAndStation() throws Exception {
        PlayerActivity player = (PlayerActivity) playing();
        assertTrue(host.await(() -> text(player, R.id.tv_artist).equals("Artist ")));
        // shareTrack starts a chooser, and the SEND intent inside it carries the text. The double
        // spaces come from joining 'Artist ' and ' Song' with ' - '.
        player.shareTrack();
        Intent chooser = shadowOf(AppHost.app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Artist  -  Song on Jazz Radio"));
    }

    @Test
    public void theBannerIsTheAdView() throws Exception {
        // Holds only if the layout inflates the AdView class that is on the test classpath.
        assertTrue(host.launch().findViewById(R.id.adView) instanceof AdView);
    }
}
