package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The calls handed to the clients whose results have not come yet.
 */
public class UnconsumedApiCalls {
    final Set<BaseApiCall<?, ?>> calls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public UnconsumedApiCalls(Map<Api.ClientKey<?>, Api.ApiClient> clients) {
    }

    void add(BaseApiCall<?, ?> call) {
        calls.add(call);
    }

    /** Cancels the calls still waiting for a result: their results will be dropped. */
    public void release() {
        for (BaseApiCall<?, ?> call : drain()) {
            call.cancel();
        }
    }

    /** Fails the calls still waiting for a result with Status.RESULT_INTERRUPTED. */
    public void clear() {
        for (BaseApiCall<?, ?> call : drain()) {
            call.fail(Status.RESULT_INTERRUPTED);
        }
    }

    public void remove(BaseApiCall<?, ?> call) {
        calls.remove(call);
    }

    private BaseApiCall<?, ?>[] drain() {
        synchronized (calls) {
            BaseApiCall<?, ?>[] waiting = calls.stream().filter(call -> !call.isReady()).toArray(BaseApiCall[]::new);
            calls.clear();
            return waiting;
        }
    }
}
