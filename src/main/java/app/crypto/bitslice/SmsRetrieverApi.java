package app.crypto.bitslice;

/**
 * The older SMS retriever call: start through an API client with the SMS retriever API.
 */
public interface SmsRetrieverApi {
    PendingResult<SmsRetrieverApi.Result> start(GoogleApiClient client, StartRequest request);

    interface Result extends app.crypto.bitslice.Result {
        SmsRetrieverResponse getResponse();
    }
}
