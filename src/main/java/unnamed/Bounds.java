/*
 * Holds a float rectangle with exact-bit equality and a translate that takes a packed offset.
 */
package unnamed;

/**
 * A rectangle in pixels, as floats.
 */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Moved by a packed offset: the float bits of x in the high 32 bits, those of y in the low ones.
     */
    public Bounds translate(long offset) {
        // Offset built from x 3f and y 4f: the shift and cast recover 3 and 4, so (0, 0, 10, 10)
        // becomes (3, 4, 13, 14).
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Bounds(left + x, top + y, right + x, bottom + y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Float.hashCode.
        return Float.compare(left, bounds.left) == 0 && Float.compare(top, bounds.top) == 0
                && Float.compare(right, bounds.right) == 0 && Float.compare(bottom, bounds.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Bounds(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
