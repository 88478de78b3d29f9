/*
 * Turns a size into a shape outline. RECTANGLE fills the whole size, so width 100 and height 50
 * give Bounds(0, 0, 100, 50).
 */
package unnamed;

/**
 * A shape: the outline it has at a size (float bits, width high), layout direction and density.
 */
public interface OutlineSource {
    /**
     * The rectangle that fills the size.
     */
    OutlineSource RECTANGLE = (size, layoutDirection, density) -> new ArrayFactory(new Bounds(0.0f, 0.0f,
            Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));

    ArrayFactory createOutline(long size, LayoutDirection layoutDirection, float density);

    /**
     * The outline for a drawing cache's size and layout direction, at its density.
     */
    default ArrayFactory createOutline(long size, LayoutDirection layoutDirection, DrawCacheScope scope) {
        // Only the density comes from scope; size and layout direction pass through unchanged.
        return createOutline(size, layoutDirection, scope.getDensity());
    }
}
