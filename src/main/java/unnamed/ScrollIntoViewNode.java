/*
 * Computes how far a scroll container must move so that given bounds lie inside its viewport.
 * destinationOffset packs a per-axis shift computed by relocation. isVisible treats both shifts
 * under half a pixel as in view. scrollDelta picks the bounds to chase, preferring the newest
 * queued request over the focused child, and returns one axis of that shift.
 */
package unnamed;

/**
 * Keeps bounds of a scrolling container's content in view: the requests waiting for their bounds
 * to become visible, the focused child's bounds while focus is followed, and the viewport's size.
 */
public final class ScrollIntoViewNode {
    /**
     * The viewport's size, width in the high 32 bits and height in the low ones; -1 until placed.
     */
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackFocus;
    /**
     * Gives the focused child's Bounds, or null.
     */
    public Provider focusedBounds;

    public long containerSize() {
        return viewportSize;
    }

    /**
     * The offset that brings bounds into a container of the given size, packed as float bits (x
     * high, y low): on each axis zero when the bounds fit or cover the container, otherwise the
     * distance past the nearer edge.
     */
    public long destinationOffset(Bounds bounds, long containerSize, long unused) {
        // The width comes from the high 32 bits of the packed size, the height from the low ones.
        float dx = relocation(bounds.left, bounds.right, (int) (containerSize >> 32));
        float dy = relocation(bounds.top, bounds.bottom, (int) containerSize);
        // The mask keeps the sign bit of dy from spreading into the high half that holds dx.
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /**
     * Returns the shift along one axis that brings leading..trailing inside 0..size, choosing the
     * smaller move. For example, leading -10, trailing 50 and size 100 give -10; leading 80 and
     * trailing 130 give 30.
     */
    static float relocation(float leading, float trailing, int size) {
        // Bounds inside the container, or larger than it and spanning both edges, need no move.
        if ((leading >= 0 && trailing <= size) || (leading < 0 && trailing > size)) {
            return 0.0f;
        }
        return Math.abs(leading) < Math.abs(trailing - size) ? leading : trailing - size;
    }

    /**
     * Whether the bounds are in view, less than half a pixel off on either axis. The two longs and
     * the int are the defaulted arguments of the callers.
     */
    public static boolean isVisible(ScrollIntoViewNode node, Bounds bounds, long offset, long size, int defaults) {
        long destination = node.destinationOffset(bounds, node.containerSize(), 0L);
        return Math.abs(Float.intBitsToFloat((int) (destination >> 32))) < 0.5f
                && Math.abs(Float.intBitsToFloat((int) destination)) < 0.5f;
    }

    /**
     * The distance still to scroll to bring the newest request's bounds, or the focused bounds
     * while focus is followed, into view: the vertical one, else the horizontal one.
     */
    public float scrollDelta(ScrollAnimator animator, long unused) {
        Bounds target = null;
        ObjectVector items = requests.items;
        if (items.size > 0) {
            // The last item of the vector is the newest request.
            target = (Bounds) ((ScrollRequest) items.content[items.size - 1]).bounds.run();
        } else if (trackFocus && focusedBounds != null) {
            target = (Bounds) focusedBounds.run();
        }
        if (target == null) {
            return 0.0f;
        }
        long destination = destinationOffset(target, containerSize(), 0L);
        float dy = Float.intBitsToFloat((int) destination);
        // The vertical shift wins; the horizontal one is returned only when no vertical move is
        // needed.
        return dy != 0.0f ? dy : Float.intBitsToFloat((int) (destination >> 32));
    }
}
