package app.crypto.bitslice;

import android.os.Bundle;

/**
 * The live connection state of a client.
 */
public interface ConnectionStatus {
    Bundle getConnectionHint();

    boolean isConnected();
}
