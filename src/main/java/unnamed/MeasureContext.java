/*
 * Gives a measure block its density, direction and font scale, and makes the MeasureResult it
 * returns through layout; only roundToPx and layout must be implemented.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a layout's measure block runs in: it turns dp into pixels and reports the measured
 * size with the block that places the children.
 */
public interface MeasureContext {
    int roundToPx(float dp);

    /**
     * The result of a measure: the size in pixels, the alignment lines the layout provides, and the
     * block, invoked with a PlacementScope, that places the children.
     */
    MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, TextCallback placement);

    /**
     * The direction the layout is laid out in.
     */
    default LayoutDirection getLayoutDirection() {
        // Always left to right unless an implementation overrides this.
        return LayoutDirection.Ltr;
    }

    /**
     * Pixels per dp.
     */
    default float density() {
        // Reads the shared static density of EmptyLayoutNode, so every context without an override
        // reports the same value.
        return EmptyLayoutNode.density;
    }

    /**
     * The font scale of the display.
     */
    default float fontScale() {
        return 1.0f;
    }

    /**
     * Whether this measure is a lookahead pass (this runtime has none).
     */
    default boolean isLookingAhead() {
        return false;
    }
}
