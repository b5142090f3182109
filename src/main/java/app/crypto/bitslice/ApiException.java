package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * The failure of a Task: the status that the service gave.
 */
public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.toString());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
