/*
 * A single rounding helper.
 */
package unnamed;

/**
 * Rectangle helpers.
 */
public final class RectMath {
    /**
     * The smallest whole-pixel rectangle that covers the bounds.
     */
    public static IntRect roundOut(Bounds bounds) {
        // Floor on the left and top and ceiling on the right and bottom: left 1.2 becomes 1 and
        // right 3.1 becomes 4, while a negative left of -0.5 becomes -1.
        return new IntRect((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }
}
