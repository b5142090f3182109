/*
 * Keeps one process-wide registry, created on first request, that maps each registered receiver to
 * its filter.
 */
package app.crypto.bitslice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Broadcasts inside the app: the receivers registered here and their filters.
 */
public final class LocalBroadcast {
    private static LocalBroadcast instance;
    final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    /**
     * The context argument does not affect the result; every caller shares the one instance.
     */
    public static synchronized LocalBroadcast getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcast();
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering a receiver again replaces its earlier filter rather than adding a second
        // entry, and the LinkedHashMap keeps the order of first registration.
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
