/*
 * Declares the credentials calls that a caller makes against an API client. The hint picker intent
 * is returned at once, while the request, delete, save and status calls each return a
 * PendingResult that is completed later.
 */
package app.crypto.bitslice;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Status;

/**
 * The credentials calls of an API client with the credentials API.
 */
public interface CredentialOperations {
    PendingIntent getHintPickerIntent(ApiClient client, HintRequest hintRequest);

    PendingResult<CredentialLookupResult> requestCredential(ApiClient client, CredentialQuery request);

    PendingResult<Status> deleteCredential(ApiClient client, Credential credential);

    PendingResult<Status> saveCredential(ApiClient client, Credential credential);

    PendingResult<Status> requestStatus(ApiClient client);
}
