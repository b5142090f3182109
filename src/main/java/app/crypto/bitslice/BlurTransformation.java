/*
 * Blurs the bitmap that Picasso loads, using BitmapBlurer's box blur with the given radius.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * A Picasso transformation that blurs the loaded picture.
 */
public class BlurTransformation implements Transformation {
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurred = BitmapBlurer.blur(source, radius);
        // The source is recycled because a new bitmap is returned in its place, and Picasso needs
        // a transformation that replaces its input to recycle it.
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        // The radius is part of the key, so blurs with different radii are cached apart.
        return "blur(" + radius + ")";
    }
}
