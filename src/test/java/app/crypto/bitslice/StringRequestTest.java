/*
 * Checks how StringRequest turns a RawResponse into a ParsedResponse. The body is decoded with the
 * charset named in Content-Type, with Latin-1 when none is named and the platform default when the
 * name is unknown. HeaderParser derives a cache entry from Cache-Control, ETag, Date and Expires.
 * Delivery goes to the listener passed to the constructor, here the list's add method, and a null
 * listener must not throw.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringRequestTest {
    private final List<String> delivered = new ArrayList<>();
    /**
     * The fourth constructor argument is left null. JUnit builds a new instance for each test, so
     * delivered starts empty every time.
     */
    private final StringRequest request = new StringRequest(0, "http://example.org/", delivered::add, null);

    private String parse(byte[] body, String contentType) {
        return request.parseResponse(new RawResponse(body, Map.of("Content-Type", contentType))).result;
    }

    @Test
    public void parsesWithTheNamedCharsetAndDeliversToTheListener() {
        // The header name is lower case here and the charset value is quoted, so the test expects
        // the name to match regardless of case and the quotes to be stripped.
        ParsedResponse<String> parsed = request.parseResponse(new RawResponse("žluť".getBytes(StandardCharsets.UTF_8),
                Map.of("content-type", "text/plain; charset=\"UTF-8\"", "Cache-Control", "max-age=60", "ETag", "v1")));
        assertEquals("žluť", parsed.result);
        assertEquals("v1", parsed.cacheEntry.etag);
        // max-age=60 gives an expiry about 60 000 ms from now; the 50 000 ms bound leaves slack
        // for a slow run.
        assertTrue(parsed.cacheEntry.expires > System.currentTimeMillis() + 50_000);
        request.deliverResponse(parsed.result);
        assertEquals(List.of("žluť"), delivered);
    }

    @Test
    public void charsetFallsBackToLatin1WhenNoneIsNamedAndToTheDefaultWhenUnsupported() {
        byte[] body = "café".getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("café", parse(body, "text/plain"));
        // An unknown charset name must not throw. The expected string is decoded with
        // Charset.defaultCharset() too, so the check holds whatever the default is.
        assertEquals(new String(body, Charset.defaultCharset()), parse(body, "text/plain; charset=no-such-charset"));
    }

    @Test
    public void noStoreGivesNoCacheEntryAndExpiresCountsFromTheServerDate() {
        assertNull(HeaderParser.parseCacheHeaders(new RawResponse(new byte[0], Map.of("Cache-Control", "no-store"))));
        HeaderParser.CacheEntry entry = HeaderParser.parseCacheHeaders(new RawResponse(new byte[0],
                Map.of("Date", "Tue, 15 Dec 2026 10:00:00 GMT", "Expires", "Tue, 15 Dec 2026 11:00:00 GMT")));
        // Date to Expires is one hour, 3 600 000 ms, so the expiry must be the local clock plus
        // that gap and not the fixed Expires date itself; the lower bound allows ten seconds of
        // slack.
        long left = entry.expires - System.currentTimeMillis();
        assertTrue(left > 3_590_000 && left <= 3_600_000);
    }

    @Test
    public void aNullListenerDropsTheResponse() {
        // Passes as long as deliverResponse returns without throwing; there is nothing to assert.
        new StringRequest(0, "http://example.org/", null, null).deliverResponse("dropped");
    }
}
