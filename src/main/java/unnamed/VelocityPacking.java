/*
 * Keeps both components bit for bit in one long value.
 */
package unnamed;

/**
 * Packs a velocity's two components (pixels per second) into a long: x's float bits high, y's low.
 */
public final class VelocityPacking {
    public static long pack(float x, float y) {
        // Masking y to its low 32 bits stops a negative y from sign-extending over x's half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
