/*
 * Base for SMS Retriever calls that yield a PendingResult. doExecute unwraps the connected
 * SmsRetrieverApiClient and hands its context and service to the subclass's start. complete casts
 * whatever arrives into the result type. createFailedResult turns a failure into an
 * SmsRetrieverApiResult that carries only the status.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class SmsRetrieverApiCall extends BaseApiCall {
    public SmsRetrieverApiCall(GoogleApiClient client) {
        super(ApiConstants.SMS_RETRIEVER, client);
    }

    @Override
    protected final void doExecute(Api.ApiOptions client) throws RemoteException {
        // Any ApiOptions other than SmsRetrieverApiClient throws ClassCastException here.
        SmsRetrieverApiClient serviceClient = (SmsRetrieverApiClient) client;
        this.start(serviceClient.getContext(), (SmsRetrieverApiService) serviceClient.getService());
    }

    protected abstract void start(Context context, SmsRetrieverApiService service)
        throws RemoteException;

    @Override
    public final void complete(Object result) {
        // Any object that does not implement SmsRetrieverApi.Result fails this cast with a
        // ClassCastException.
        super.setResult((SmsRetrieverApi.Result) result);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new SmsRetrieverApiResult(status);
    }
}
