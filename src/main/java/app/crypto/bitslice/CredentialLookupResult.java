package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * The outcome of a credential request.
 */
public interface CredentialLookupResult extends Result {
    @Override
    Status getStatus();
}
