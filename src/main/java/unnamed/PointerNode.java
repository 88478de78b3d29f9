/*
 * Mutable size and touch padding of a pointer node; PointerScope's MotionEvent dispatch rewrites
 * size on every event.
 */
package unnamed;

/**
 * The node a pointer scope reads touches for: its size (packed ints: width high, height low,
 * pixels) and the extra touch area around it (packed floats: x high, y low, pixels).
 */
public final class PointerNode {
    public long size;
    public long touchPadding;
}
