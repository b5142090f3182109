/*
 * Receives the credentials service's replies over a binder. onTransact first lets dispatchTransact
 * handle a transaction. If that does not, it reads codes 1 to 3 from the parcel and passes the
 * values to the matching abstract method, which a subclass implements to receive the result.
 */
package app.crypto.bitslice;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/**
 * The binder callback of the credentials service: transaction 1 is a credential (status,
 * credential), 2 a string (status, string) and 3 a status.
 */
public abstract class CredentialsCallbackBase extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.credentials.internal.ICredentialsCallbacks";

    public CredentialsCallbackBase() {
        // attachInterface ties this object to the descriptor, so a local lookup of that descriptor
        // returns this object.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onCredentialResult(Status status, Credential credential);

    public abstract void onStringResult(Status status, String str);

    public abstract void onStatusResult(Status status);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // If dispatchTransact claims the code, the switch below is skipped.
        if (dispatchTransact(code, data, reply, flags)) {
            return true;
        }
        switch (code) {
            case 1:
                // The status is read before the credential because fields come out of the parcel
                // in the order they were written.
                Status status = ParcelHelper.read(data, Status.CREATOR);
                onCredentialResult(status, ParcelHelper.read(data, Credential.CREATOR));
                return true;
            case 2:
                Status stringStatus = ParcelHelper.read(data, Status.CREATOR);
                onStringResult(stringStatus, data.readString());
                return true;
            case 3:
                onStatusResult(ParcelHelper.read(data, Status.CREATOR));
                return true;
            default:
                // An unknown code returns false, telling the binder that the transaction was not
                // handled here.
                return false;
        }
    }
}
