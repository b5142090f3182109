/*
 * Network request that decodes the response body to a String using the charset named in the
 * response headers and passes it to a listener.
 */
package app.crypto.bitslice;

import java.io.UnsupportedEncodingException;

public class StringRequest extends NetworkRequest {
  private final ResponseListener<String> listener;

  public StringRequest(int method, String url, ResponseListener<String> listener, ErrorListener errorListener) {
    super(method, url, errorListener);
    this.listener = listener;
  }

  @Override
  protected final ParsedResponse<String> parseResponse(RawResponse response) {
      String parsed;
      try {
          parsed = new String(response.data, HeaderParser.parseCharset(response.headers));
      } catch (UnsupportedEncodingException e) {
          // An unsupported header charset falls back to the platform default charset.
          parsed = new String(response.data);
      }
      // Cache metadata is derived from the same response.
      return ParsedResponse.success(parsed, HeaderParser.parseCacheHeaders(response));
  }

  @Override
  protected void deliverResponse(Object response) {
      deliverString((String) response);
  }

  protected void deliverString(String response) {
      // With a null listener the decoded string is discarded.
      if (listener != null) {
          listener.onResponse(response);
      }
  }
}
