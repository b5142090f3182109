/*
 * Entry point for starting the retriever through a GoogleApiClient: both arguments are checked for
 * null, then an SmsRetrieverStartCall is queued on the client.
 */
package app.crypto.bitslice;

public final class SmsRetrieverApiImpl implements SmsRetrieverApi {
    @Override
    public final PendingResult<SmsRetrieverApi.Result> start(
        GoogleApiClient client,
        StartRequest request
    ) {
        Preconditions.checkNotNull(client);
        Preconditions.checkNotNull(request);
        return client.enqueue(new SmsRetrieverStartCall(this, client, request));
    }
}
