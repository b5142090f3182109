package app.crypto.bitslice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the charset and the caching rules of an HTTP answer from its headers.
 */
public final class HeaderParser {
    /** The charset of a text answer that names none (RFC 2616, 3.7.1). */
    static final String DEFAULT_CHARSET = "ISO-8859-1";

    private HeaderParser() {
    }

    /** A cached answer: its body, its validator, and until when it may be used. */
    public static final class CacheEntry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long expires;
        public Map<String, String> headers;
    }

    /** The charset parameter of the Content-Type header, or ISO-8859-1 when there is none. */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = header(headers, "Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * The cache entry of an answer: it expires after Cache-Control's max-age, or at Expires as
     * measured from the server's Date. Null when Cache-Control forbids caching.
     */
    public static CacheEntry parseCacheHeaders(RawResponse response) {
        long now = System.currentTimeMillis();
        long serverDate = date(header(response.headers, "Date"));
        long expires = 0;
        boolean hasMaxAge = false;
        String cacheControl = header(response.headers, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        expires = now + Long.parseLong(token.substring(8)) * 1000;
                        hasMaxAge = true;
                    } catch (NumberFormatException ignored) {
                        // an unreadable max-age gives no expiry
                    }
                }
            }
        }
        long serverExpires = date(header(response.headers, "Expires"));
        if (!hasMaxAge && serverDate > 0 && serverExpires >= serverDate) {
            expires = now + (serverExpires - serverDate);
        }
        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.etag = header(response.headers, "ETag");
        entry.serverDate = serverDate;
        entry.expires = expires;
        entry.headers = response.headers;
        return entry;
    }

    private static String header(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** An HTTP date in milliseconds, or 0 when there is none or it cannot be read. */
    private static long date(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
