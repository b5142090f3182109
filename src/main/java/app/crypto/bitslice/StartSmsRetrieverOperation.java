/*
 * Task variant of the start call: it asks the service to start, with a callback that reports the
 * status back to this operation.
 */
package app.crypto.bitslice;

import android.os.RemoteException;

final class StartSmsRetrieverOperation extends SmsRetrieverOperation {
    StartSmsRetrieverOperation(SmsRetrieverClient client) {
        super();
    }

    @Override
    protected final void start(SmsRetrieverApiService service) throws RemoteException {
        service.start(new SmsRetrieverResultCallbackImpl(this));
    }
}
