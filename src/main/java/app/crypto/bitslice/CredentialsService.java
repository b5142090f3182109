/*
 * Declares the four calls of the credentials service, each answered later through the
 * CredentialsCallbackBase it is given. The constants are the interface descriptor and the binder
 * transaction codes that CredentialsServiceProxy uses to send the calls.
 */
package app.crypto.bitslice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * The Play services credentials service; it answers through the callback.
 */
public interface CredentialsService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    int REQUEST = 1;
    int SAVE = 2;
    int DELETE = 3;
    int STATUS = 4;

    void request(CredentialsCallbackBase callback) throws RemoteException;

    void save(CredentialsCallbackBase callback, Credential credential) throws RemoteException;

    void delete(CredentialsCallbackBase callback, Credential credential) throws RemoteException;

    void status(CredentialsCallbackBase callback) throws RemoteException;
}
