package app.crypto.bitslice;

/**
 * A loader that waits in the background for permits.
 */
public interface BackgroundLoadable {
    void releasePermit();
}
