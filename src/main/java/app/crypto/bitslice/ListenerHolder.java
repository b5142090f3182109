package app.crypto.bitslice;

import android.os.Looper;

/**
 * A listener registered with a client, with the looper it is called on; cleared when released.
 */
public class ListenerHolder<L> {
    private volatile L listener;
    final Looper looper;
    final String type;

    ListenerHolder(L listener, Looper looper, String type) {
        this.listener = listener;
        this.looper = looper;
        this.type = type;
    }

    /** The listener, or null once it was released. */
    public L getListener() {
        return listener;
    }

    void clear() {
        listener = null;
    }
}
