/*
 * Packs four layout sizes into one long and reads them back, mapping the unbounded size to and
 * from an all-ones 16-bit field.
 */
package unnamed;

/**
 * Layout constraints packed in a long, 16 bits each from the low end: minimum width, maximum
 * width, minimum height, maximum height in pixels. A maximum of 0xFFFF is unbounded
 * (EmptyLayoutNode.UNBOUNDED); other sizes keep below it.
 */
public final class ConstraintMath {
    private static final int UNBOUNDED_BITS = 0xFFFF;

    public final long value;

    public ConstraintMath(long value) {
        this.value = value;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Minimums clamp to 0xFFFE so they never read as unbounded; create(0, 1080, 0, UNBOUNDED)
        // stores 1080 in bits 16 to 31 and 0xFFFF in bits 48 to 63, and maxHeight then gives back
        // UNBOUNDED.
        return (long) Math.min(minWidth, UNBOUNDED_BITS - 1) | (long) bits(maxWidth) << 16
                | (long) Math.min(minHeight, UNBOUNDED_BITS - 1) << 32 | (long) bits(maxHeight) << 48;
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return size((int) (constraints >>> 16 & 0xFFFF));
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return size((int) (constraints >>> 48 & 0xFFFF));
    }

    /**
     * Whether the maximum width is bounded.
     */
    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != EmptyLayoutNode.UNBOUNDED;
    }

    /**
     * Whether the maximum height is bounded.
     */
    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != EmptyLayoutNode.UNBOUNDED;
    }

    private static int bits(int max) {
        // A bounded maximum of 70000 is stored as 0xFFFE, so it still reads back as bounded.
        return max == EmptyLayoutNode.UNBOUNDED ? UNBOUNDED_BITS : Math.min(max, UNBOUNDED_BITS - 1);
    }

    private static int size(int bits) {
        return bits == UNBOUNDED_BITS ? EmptyLayoutNode.UNBOUNDED : bits;
    }
}
