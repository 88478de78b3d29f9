/*
 * Static arithmetic on packed float offsets; each operation returns a new Offset.
 */
package unnamed;

/**
 * A point or a move in pixels: the float bits of x in the high 32 bits of packed, those of y in the
 * low.
 */
public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    /**
     * The offset with both coordinates multiplied by factor.
     */
    public static Offset times(Offset offset, float factor) {
        // For example, x 2 and y 3 times 1.5 give x 3 and y 4.5.
        float x = Float.intBitsToFloat((int) (offset.packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) offset.packed) * factor;
        // The mask stops a negative y, whose int bits sign-extend, from filling the high 32 bits
        // of x with ones.
        return new Offset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    /**
     * A copy with x and y replaced, except those the defaults mask keeps (1: x, 2: y).
     */
    public static Offset copy(Offset offset, float value, int defaults) {
        // value replaces each coordinate whose bit is clear: defaults 1 keeps x and sets y to
        // value, and defaults 0 sets both.
        float x = (defaults & 1) != 0 ? Float.intBitsToFloat((int) (offset.packed >> 32)) : value;
        float y = (defaults & 2) != 0 ? Float.intBitsToFloat((int) offset.packed) : value;
        return new Offset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }
}
