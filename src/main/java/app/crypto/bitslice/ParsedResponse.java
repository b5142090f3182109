package app.crypto.bitslice;

/**
 * A parsed answer and the cache entry made from its headers (null when it may not be cached).
 */
public class ParsedResponse<T> {
    public final T result;
    public final HeaderParser.CacheEntry cacheEntry;

    private ParsedResponse(T result, HeaderParser.CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public static <T> ParsedResponse<T> success(T result, HeaderParser.CacheEntry cacheEntry) {
        return new ParsedResponse<>(result, cacheEntry);
    }
}
