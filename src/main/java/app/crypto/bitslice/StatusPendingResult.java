package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * A pending Status that its maker sets.
 */
public class StatusPendingResult extends PendingResult<Status> {
    public StatusPendingResult(GoogleApiClient client) {
    }

    public void setResult(Status status) {
        finish(status);
    }
}
