package app.crypto.bitslice;

/**
 * The play state, the current station and the now-playing text, shared by the player screen and
 * the services.
 */
public final class AppState {
    public static boolean isPlayerClosed;
    public static boolean isPlaying;
    public static boolean cameFromHome;
    public static boolean isResumeHandled;
    public static boolean isNotificationVisible;
    public static int currentIndex;
    public static String artist;
    public static String album;
    public static String title;
    public static String stationName;
    public static String albumArtUrl;
    public static String logoFileName = "nothing";
    public static String streamUrl;
    /** The Last.fm API key of the album art requests. */
    public static String apiKey = "";

    private AppState() {
    }
}
