/*
 * Implements SmsRetrieverApiService over a remote binder; each start builds one parcel and sends
 * it under its own transaction code, START or START_WITH_REQUEST.
 */
package app.crypto.bitslice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Marshals the SMS retriever service's calls over its binder: the callback binder, then the
 * request.
 */
public class SmsRetrieverApiServiceProxy extends BaseBinderProxy implements SmsRetrieverApiService {
    SmsRetrieverApiServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public void start(SmsRetrieverResultCallback callback) throws RemoteException {
        Parcel data = obtainData();
        // SmsRetrieverResultCallback is an IInterface, so its binder comes from asBinder, while
        // the CallbackStub in the other start is written directly.
        data.writeStrongBinder(callback.asBinder());
        transactOneway(START, data);
    }

    @Override
    public void start(CallbackStub callback, StartRequest request) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(callback);
        ParcelHelper.write(data, request);
        transactOneway(START_WITH_REQUEST, data);
    }
}
