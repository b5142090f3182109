/*
 * Binder interface with two remote calls, revoking access and signing out, each of which can throw
 * RemoteException.
 */
package app.crypto.bitslice;

import android.os.IInterface;
import android.os.RemoteException;

public interface RevocationInterface extends IInterface {
    void revokeAccess() throws RemoteException;

    void signOut() throws RemoteException;
}
