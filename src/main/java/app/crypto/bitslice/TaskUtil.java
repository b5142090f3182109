package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * Completes a Task from a status: with the value on success, else with an ApiException.
 */
public final class TaskUtil {
    private TaskUtil() {
    }

    public static <T> void setResult(Status status, T value, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(value);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
