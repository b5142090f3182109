package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * The outcome of an API call.
 */
public interface Result {
    Status getStatus();
}
