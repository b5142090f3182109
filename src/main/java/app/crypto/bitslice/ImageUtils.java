package app.crypto.bitslice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Images of the player screen and the request of its banner.
 */
public final class ImageUtils {
    private static final String ASSETS = "file:///android_asset/";

    private ImageUtils() {
    }

    /**
     * Loads a picture from a URL; a file:///android_asset/ URI is read from the assets.
     * Returns null when there is no picture or it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = url.startsWith(ASSETS) ? context.getAssets().open(url.substring(ASSETS.length()))
                : new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
