/*
 * Lets a node's layout measure its content against constraints and optionally draw.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Measures a node's content within the constraints, placing its children, and draws what the
 * node itself shows.
 */
public interface LayoutPolicy {
    /**
     * Returns the content's size, packed by EmptyLayoutNode.size.
     */
    long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight);

    /**
     * The default draws nothing, so a policy that only measures and places need not override it.
     */
    default void draw(EmptyLayoutNode node, Canvas canvas) {
    }
}
