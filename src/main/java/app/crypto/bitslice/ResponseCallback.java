package app.crypto.bitslice;

/**
 * The answer of an HttpRequester request, on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(int responseCode, Track[] responseObject, String responseData);

    void onFailure(int responseCode, Track[] responseObject, String responseMessage, Throwable error);
}
