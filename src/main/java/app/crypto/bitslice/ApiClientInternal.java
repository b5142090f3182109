package app.crypto.bitslice;

import android.os.Bundle;

/**
 * What a connection delegate tells its client of the connection.
 */
public interface ApiClientInternal {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause, boolean lostServiceConnection);

    void handleConnectionFailure(ConnectionResult result);
}
