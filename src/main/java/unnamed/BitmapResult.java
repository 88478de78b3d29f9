/*
 * Holds one rendered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap rendered for a cached draw.
 */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
