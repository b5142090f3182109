/*
 * Receiving side of the revocation interface. Incoming binder transaction codes are mapped to
 * revokeAccess or signOut, which subclasses implement.
 */
package app.crypto.bitslice;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationStub extends BinderBase implements RevocationInterface {

    public RevocationStub() {
        // Binds this object to the descriptor string that names the interface.
        attachInterface(this, "com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean transact = true;
        // The base class gets the first chance at every code, and only unhandled codes reach the
        // switch. Code 1 revokes, code 2 signs out, and any other code returns false; neither call
        // reads data or writes to reply.
        if (!dispatchTransact(code, data, reply, flags)) {
            switch (code) {
                case 1:
                    revokeAccess();
                    break;
                case 2:
                    signOut();
                    break;
                default:
                    transact = false;
                    break;
            }
        }

        return transact;
    }
}
