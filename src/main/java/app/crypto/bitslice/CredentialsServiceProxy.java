/*
 * Sends credentials calls over a binder. Each public method goes through call with its own
 * transaction code, so request and status write a null credential after the callback, and save and
 * delete write the credential they are given.
 */
package app.crypto.bitslice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * Marshals the credentials service's calls over its binder: the callback binder, then the
 * credential.
 */
final class CredentialsServiceProxy extends BaseBinderProxy implements CredentialsService {
    CredentialsServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /**
     * The parcel holds the callback binder first and the credential second. The call is sent as a
     * one-way transaction, so any answer comes back only through the callback.
     */
    private void call(int code, CredentialsCallbackBase callback, Credential credential) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(callback);
        ParcelHelper.write(data, credential);
        transactOneway(code, data);
    }

    @Override
    public void request(CredentialsCallbackBase callback) throws RemoteException {
        call(REQUEST, callback, null);
    }

    @Override
    public void save(CredentialsCallbackBase callback, Credential credential) throws RemoteException {
        call(SAVE, callback, credential);
    }

    @Override
    public void delete(CredentialsCallbackBase callback, Credential credential) throws RemoteException {
        call(DELETE, callback, credential);
    }

    @Override
    public void status(CredentialsCallbackBase callback) throws RemoteException {
        call(STATUS, callback, null);
    }
}
