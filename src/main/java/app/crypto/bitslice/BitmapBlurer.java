package app.crypto.bitslice;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture with a box blur, for the player's background.
 */
public class BitmapBlurer {
    static final int RADIUS = 25;

    public Bitmap blur(Context context, Bitmap source) {
        return source == null ? null : blur(source, RADIUS);
    }

    /** A copy of source in which each pixel is the mean of the square of the given radius around it. */
    static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rows[y * width + x] = mean(pixels, y * width, 1, x, width, radius);
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = mean(rows, x, width, y, height, radius);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** The mean colour of the pixels at start + i * step for i within radius of index, in 0..count-1. */
    private static int mean(int[] pixels, int start, int step, int index, int count, int radius) {
        int from = Math.max(0, index - radius);
        int to = Math.min(count - 1, index + radius);
        long a = 0, r = 0, g = 0, b = 0;
        for (int i = from; i <= to; i++) {
            int p = pixels[start + i * step];
            a += p >>> 24;
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
        }
        int n = to - from + 1;
        return (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }
}
