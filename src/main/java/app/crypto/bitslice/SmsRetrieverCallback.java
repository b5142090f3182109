package app.crypto.bitslice;

final class SmsRetrieverCallback extends CallbackStub {
    private SmsRetrieverStartCall startCall;

    SmsRetrieverCallback(SmsRetrieverStartCall startCall) {
        this.startCall = startCall;
    }

    @Override
    public final void onResponse(SmsRetrieverResponse result) {
        // Wraps the response, so the PendingResult sees a result whose status is
        // Status.RESULT_SUCCESS.
        this.startCall.setResult(new SmsRetrieverApiResult(result));
    }
}
