/*
 * Describes how to bind to the SMS Retriever service. The superclass receives the context, looper,
 * settings, callbacks and the fixed value 126. The overrides supply the intent action that starts
 * the service, the interface descriptor, and the conversion from a raw binder into an
 * SmsRetrieverApiService.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverApiClient extends GmsClient {
    public SmsRetrieverApiClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener connectionFailedListener
    ) {
        super(
            context,
            looper,
            126,
            clientSettings,
            connectionCallbacks,
            connectionFailedListener
        );
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    protected final IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the service object itself only when it lives in this process
        // under this descriptor. Otherwise calls go through a proxy that marshals them over the
        // binder.
        IInterface localInterface = binder.queryLocalInterface(
            "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService"
        );
        return localInterface instanceof SmsRetrieverApiService
            ? (SmsRetrieverApiService) localInterface
            : new SmsRetrieverApiServiceProxy(binder);
    }
}
