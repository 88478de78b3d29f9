/*
 * Value wrapper for a packed width and height; equality and hash go by the raw bits, and toString
 * unpacks both floats.
 */
package unnamed;

/**
 * A size packed in a long: the float bits of the width in the high 32 bits, of the height in the
 * low 32 bits.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 count as unequal sizes.
     */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // The arithmetic shift and int cast keep the high 32 bits for width, and the mask keeps
        // the low 32 bits for height.
        return "Size(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + ")";
    }
}
