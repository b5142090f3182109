/*
 * Narrows GmsClient so that each subclass supplies the conversion from the service's binder to its
 * interface through createServiceInterface; the constructor passes every argument to GmsClient
 * unchanged.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * A GmsClient whose service interface is made by createServiceInterface.
 */
public abstract class ServiceClient extends GmsClient {
    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                         ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    /**
     * Final, so every subclass routes asInterface through createServiceInterface and cannot
     * replace it.
     */
    @Override
    protected final IInterface asInterface(IBinder binder) {
        return createServiceInterface(binder);
    }
}
