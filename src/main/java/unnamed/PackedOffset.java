package unnamed;

import java.io.Serializable;

public final class PackedOffset implements Serializable {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long j1, long j2) {
        return j1 == j2;
    }

    /**
     * The high 32 bits hold the float bits of x and the low 32 bits those of y. For example,
     * 0x3F80000040000000 gives x=1.0, y=2.0.
     */
    public static String describePacked(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "Point(x=" + x + ", y=" + y + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns are equal.
        if (other instanceof PackedOffset) {
            long otherBits = ((PackedOffset) other).packed;
            if (this.packed == otherBits) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describePacked(this.packed);
    }

    /**
     * The sum of two packed offsets, each with the float bits of x high and y low.
     */
    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * A packed offset moved by an integer offset (int x in the high, int y in the low 32 bits).
     */
    public static long plusIntOffset(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + (int) (intOffset & 0xFFFFFFFFL);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
