/*
 * Owns one platform Path that can be shifted in place.
 */
package unnamed;

import android.graphics.Path;

/**
 * A path that outlines part of a text layout.
 */
public final class OutlinePath {
    public final Path path = new Path();

    /**
     * Moves the path by an offset packed as float bits, x in the high 32 bits.
     */
    public void translate(long offset) {
        // x comes from the high 32 bits and y from the low 32 bits; the path itself is moved, not
        // copied.
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
