/*
 * Carries out credential operations on an ApiClient. The hint picker builds a PendingIntent
 * directly from the client's credentials options. The other four operations wrap the request in a
 * call object that holds this instance and the client; requestCredential hands its call to
 * enqueue, while delete, save and status go through execute.
 */
package app.crypto.bitslice;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Status;

public final class CredentialsApiImpl implements CredentialOperations {
    @Override
    public final PendingIntent getHintPickerIntent(ApiClient client, HintRequest hintRequest) {
        // Fails with the given message unless the credentials API is connected on this client; the
        // options lookup below needs that client.
        Preconditions.checkState(client.hasConnectedApi(AuthApis.CREDENTIALS_API), "Auth.CREDENTIALS_API must be added to GoogleApiClient to use this API");
        // Options come from the client registered under the credentials key and go to the factory
        // along with the context and the hint request.
        AuthApis.CredentialsOptions options = client.getClient(AuthApis.CREDENTIALS_CLIENT_KEY).getOptions();
        return HintIntentFactory.createHintPickerIntent(client.getContext(), options, hintRequest);
    }

    @Override
    public final PendingResult<CredentialLookupResult> requestCredential(ApiClient client, CredentialQuery request) {
        return client.enqueue(new CredentialRequestCall(this, client, request));
    }

    @Override
    public final PendingResult<Status> deleteCredential(ApiClient client, Credential credential) {
        return client.execute(new DeleteCredentialCall(this, client, credential));
    }

    @Override
    public final PendingResult<Status> saveCredential(ApiClient client, Credential credential) {
        return client.execute(new SaveCredentialCall(this, client, credential));
    }

    @Override
    public final PendingResult<Status> requestStatus(ApiClient client) {
        return client.execute(new StatusCall(this, client));
    }
}
