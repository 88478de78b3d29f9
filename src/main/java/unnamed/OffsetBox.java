/*
 * Helpers for packed offsets. x and y unpack what pack stores, so x(pack(a, b)) is a and y(pack(a,
 * b)) is b.
 */
package unnamed;

/**
 * A point or a move in pixels packed in a long (the float bits of x in the high 32 bits, those of
 * y in the low), boxed, with the arithmetic the gesture code does on packed offsets.
 */
public final class OffsetBox {
    public final long packed;

    public OffsetBox(long packed) {
        this.packed = packed;
    }

    public static long pack(float x, float y) {
        // The low half is masked so that the sign extension of a negative y cannot overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * a minus b.
     */
    public static long minus(long a, long b) {
        // For example, (4, 6) minus (1, 2) is (3, 4), whose distance is 5.
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /**
     * The length of the move.
     */
    public static float distance(long packed) {
        return (float) Math.hypot(x(packed), y(packed));
    }

    /**
     * Whether the two offsets are the same point (0 and -0 count as equal).
     */
    public static boolean equal(long a, long b) {
        // Compares floats rather than raw bits, because 0 and -0 have different bits. NaN never
        // equals itself.
        return x(a) == x(b) && y(a) == y(b);
    }
}
