/*
 * Background loader that waits until the given API clients release permits or five seconds pass.
 * Starting a load clears leftover permits and forces a load. The load counts the clients whose
 * needsWait returns true, then waits for that many releasePermit calls.
 */
package app.crypto.bitslice;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class ClientWaitLoader extends BaseLoader implements BackgroundLoadable {

    private Semaphore permits = new Semaphore(0);
    private Set<ApiClient> clients;

    public ClientWaitLoader(Context context, Set<ApiClient> clients) {
        super(context);
        this.clients = clients;
    }

    // Waits up to five seconds for every client that asked to be waited for.
    private final Void waitForClients() {
        int count = 0;
        for (ApiClient client : clients) {
            // The loader passes itself to needsWait, and each true answer adds one permit to the
            // number the wait needs.
            count = client.needsWait(this) ? count + 1 : count;
        }

        try {
            // A timeout is not reported and the load still returns null; with a count of zero,
            // tryAcquire returns at once.
            permits.tryAcquire(count, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void releasePermit() {
        permits.release();
    }

    @Override
    public final Object loadInBackground() {
        return waitForClients();
    }

    @Override
    protected final void onStartLoading() {
        // Permits left over from an earlier load are dropped so they cannot satisfy this wait.
        permits.drainPermits();
        forceLoad();
    }
}
