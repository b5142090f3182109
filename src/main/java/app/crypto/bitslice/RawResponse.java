package app.crypto.bitslice;

import java.util.Map;

/**
 * The body and headers of an answer as they came from the network.
 */
public class RawResponse {
    public final byte[] data;
    public final Map<String, String> headers;

    public RawResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
