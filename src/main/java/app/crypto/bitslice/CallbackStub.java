/*
 * Receives the SMS retriever response over binder. It turns the byte array of transaction 1 into
 * an SmsRetrieverResponse and hands it to onResponse, which subclasses implement.
 */
package app.crypto.bitslice;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;

/**
 * The binder callback of the older SMS retriever start: transaction 1 carries the response as a
 * protobuf message.
 */
public abstract class CallbackStub extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverCallbacks";

    public CallbackStub() {
        // Attaching the interface lets queryLocalInterface return this stub when the caller runs
        // in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onResponse(SmsRetrieverResponse response);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // A transaction above LAST_CALL_TRANSACTION is handed to the framework. For a call code,
        // dispatchTransact enforces the interface token and returns false, so control goes on to
        // the checks below.
        if (dispatchTransact(code, data, reply, flags)) {
            return true;
        }
        // An unknown call code returns false, which tells the binder that the transaction was not
        // handled.
        if (code != 1) {
            return false;
        }
        try {
            onResponse(ProtoMessage.mergeFrom(new SmsRetrieverResponse(), data.createByteArray()));
        } catch (IOException e) {
            // Bytes that cannot be merged into the message raise an unchecked exception instead of
            // a null response.
            throw new IllegalArgumentException("malformed SMS retriever response", e);
        }
        return true;
    }
}
