package app.crypto.bitslice;

/**
 * A network request: what it asks for, how its raw answer is parsed, and where the parsed answer
 * goes.
 */
public abstract class NetworkRequest<T> {
    final int method;
    final String url;
    final ErrorListener errorListener;

    public NetworkRequest(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    protected abstract ParsedResponse<T> parseResponse(RawResponse response);

    protected abstract void deliverResponse(T response);
}
