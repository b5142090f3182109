package app.crypto.bitslice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play services SMS retriever service: start (1) answers a status through the result
 * callback; the older start (2) answers a response through the callback stub.
 */
public interface SmsRetrieverApiService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    int START = 1;
    int START_WITH_REQUEST = 2;

    void start(SmsRetrieverResultCallback callback) throws RemoteException;

    void start(CallbackStub callback, StartRequest request) throws RemoteException;
}
