package app.crypto.bitslice;

/**
 * Receives the parsed answer of a request.
 */
public interface ResponseListener<T> {
    void onResponse(T response);
}
