package app.crypto.bitslice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of the binder stubs that this app serves. dispatchTransact answers the framework's own
 * transactions; for a call transaction it checks the interface token and leaves the call to the
 * stub.
 */
public class BinderBase extends Binder implements IInterface {
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
