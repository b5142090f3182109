package app.crypto.bitslice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Receives the status of an SMS retriever start.
 */
public interface SmsRetrieverResultCallback extends IInterface {
    void onResult(Status status) throws RemoteException;
}
