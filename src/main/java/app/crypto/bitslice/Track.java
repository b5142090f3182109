package app.crypto.bitslice;

/**
 * A track of an HTTP answer; HttpRequester hands the raw answer on and no parsed tracks.
 */
public class Track {
}
