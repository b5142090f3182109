/*
 * Receiving side of the result callback: the constructor registers this object under the callback
 * descriptor, and onTransact unpacks an incoming status for onResult.
 */
package app.crypto.bitslice;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class SmsRetrieverResultCallbackStub extends BinderStub implements SmsRetrieverResultCallback {
    public SmsRetrieverResultCallbackStub() {
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (dispatchTransact(code, data, reply, flags)) {
            return true;
        }
        // Only transaction code 1 is handled here, by reading a Status from the parcel. Any other
        // code returns false once the base dispatch has declined it.
        switch (code) {
            case 1: {
                onResult(ParcelHelper.read(data, Status.CREATOR));
                return true;
            }
            default:
                return false;
        }
    }
}
