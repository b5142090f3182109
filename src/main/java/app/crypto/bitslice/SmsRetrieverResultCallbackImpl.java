/*
 * Binder callback for StartSmsRetrieverOperation: the status the service reports goes straight to
 * the operation's setResult, which completes its Task.
 */
package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

final class SmsRetrieverResultCallbackImpl extends SmsRetrieverResultCallbackStub {
    private StartSmsRetrieverOperation operation;

    SmsRetrieverResultCallbackImpl(StartSmsRetrieverOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onResult(Status status) {
        this.operation.setResult(status);
    }
}
