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
}
