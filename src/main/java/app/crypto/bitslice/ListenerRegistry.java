/*
 * Keeps the holders handed out by register so that release can clear every listener at once; both
 * methods lock the registry.
 */
package app.crypto.bitslice;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The listeners registered with a client; released together on disconnect.
 */
public class ListenerRegistry {
    /**
     * Weakly keyed, so a holder that nothing else references can be collected and drop out of the
     * set without release.
     */
    private final Set<ListenerHolder<?>> holders = Collections.newSetFromMap(new WeakHashMap<>());

    public synchronized <L> ListenerHolder<L> register(L listener, Looper looper, String type) {
        ListenerHolder<L> holder = new ListenerHolder<>(listener, looper, type);
        holders.add(holder);
        return holder;
    }

    public synchronized void release() {
        for (ListenerHolder<?> holder : holders) {
            holder.clear();
        }
        holders.clear();
    }
}
