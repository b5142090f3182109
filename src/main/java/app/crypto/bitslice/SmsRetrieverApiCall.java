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
        // Any ApiOptions other than SmsRetrieverServiceClient throws ClassCastException here.
        SmsRetrieverServiceClient serviceClient = (SmsRetrieverServiceClient) client;
        this.start(serviceClient.getContext(), (SmsRetrieverClientService) serviceClient.getService());
    }

    protected abstract void start(Context context, SmsRetrieverClientService service)
        throws RemoteException;

    @Override
    public final void complete(Object result) {
        // Takes Object, but the cast requires an SmsRetrieverApi.Result.
        super.setResult((SmsRetrieverApi.Result) result);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new SmsRetrieverApiResult(status);
    }
}
