/*
 * PendingResult variant of the start call: it keeps the StartRequest and sends it to the service
 * along with an SmsRetrieverCallback, which sets this call's result when the response arrives.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.RemoteException;

final class SmsRetrieverStartCall extends SmsRetrieverApiCall {
    private StartRequest request;

    SmsRetrieverStartCall(
        SmsRetrieverApiImpl retrieverApiImpl,
        GoogleApiClient googleApiClient,
        StartRequest request
    ) {
        super(googleApiClient);
        this.request = request;
    }

    @Override
    protected final void start(Context context, SmsRetrieverApiService service)
        throws RemoteException {
        service.start(new SmsRetrieverCallback(this), this.request);
    }
}
