/*
 * Keeps one helper per activity in a static map, each holding the set of client ids it manages.
 * Adding an id that is already present changes nothing.
 */
package app.crypto.bitslice;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The ids of the clients whose connection an activity's lifecycle manages, one helper an
 * activity.
 */
public class AutoManageHelper {
    /**
     * Entries are keyed by the Activity object and are never removed here.
     */
    private static final Map<Activity, AutoManageHelper> helpers = new HashMap<>();
    /**
     * The TreeSet keeps the ids ascending and ignores duplicates.
     */
    final Set<Integer> clientIds = new TreeSet<>();

    /**
     * The method is static synchronized, so two callers for the same activity cannot both create a
     * helper.
     */
    public static synchronized AutoManageHelper getInstance(LifecycleCallback callback) {
        AutoManageHelper helper = helpers.get(callback.activity.activity);
        if (helper == null) {
            helper = new AutoManageHelper();
            helpers.put(callback.activity.activity, helper);
        }
        return helper;
    }

    public synchronized void startAutoManage(int clientId) {
        clientIds.add(clientId);
    }

    public synchronized void stopAutoManage(int clientId) {
        clientIds.remove(clientId);
    }
}
