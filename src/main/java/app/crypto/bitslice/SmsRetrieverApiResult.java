/*
 * Result handed back through a PendingResult: it pairs a status with the SMS Retriever response,
 * built either from a successful response or from a status alone when the call fails.
 */
package app.crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * The response constructor fixes status to Status.RESULT_SUCCESS, and the Status constructor
 * leaves response null.
 */
final class SmsRetrieverApiResult implements SmsRetrieverApi.Result {
    private SmsRetrieverResponse response;
    private Status status;

    public SmsRetrieverApiResult(SmsRetrieverResponse response) {
        this.response = response;
        this.status = Status.RESULT_SUCCESS;
    }

    public SmsRetrieverApiResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final SmsRetrieverResponse getResponse() {
        return this.response;
    }
}
