/*
 * Packs two pivot fractions into one long.
 */
package unnamed;

/**
 * A layer's pivot as fractions of its size, packed as float bits (x in the high 32 bits).
 */
public final class TransformOrigins {
    public static long of(float pivotX, float pivotY) {
        // Masking y's bits stops sign extension from overwriting x.
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
