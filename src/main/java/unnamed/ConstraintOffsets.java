/*
 * Shifts packed constraints by a pixel offset per axis, clamping each size before repacking.
 */
package unnamed;

/**
 * Constraints grown or shrunk by a number of pixels on each axis.
 */
public final class ConstraintOffsets {
    /**
     * Adds horizontal to the minimum and maximum width and vertical to the heights; sizes stay at
     * 0 or more, an unbounded maximum stays unbounded, and no maximum falls below its minimum.
     */
    public static long offset(int horizontal, int vertical, long constraints) {
        int minWidth = Math.max(0, ConstraintMath.minWidth(constraints) + horizontal);
        int maxWidth = ConstraintMath.maxWidth(constraints);
        if (maxWidth != EmptyLayoutNode.UNBOUNDED) {
            // Width 0 to 100 offset by -32 gives min max(0, -32) = 0 and max max(0, 68) = 68; a
            // max of 20 would give max(0, -12) = 0.
            maxWidth = Math.max(minWidth, maxWidth + horizontal);
        }
        int minHeight = Math.max(0, ConstraintMath.minHeight(constraints) + vertical);
        int maxHeight = ConstraintMath.maxHeight(constraints);
        if (maxHeight != EmptyLayoutNode.UNBOUNDED) {
            maxHeight = Math.max(minHeight, maxHeight + vertical);
        }
        return ConstraintMath.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
