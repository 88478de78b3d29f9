/*
 * Tracks a focusable node's state, which starts Inactive, and gives the node's bounds from the
 * layout node it is attached to.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A modifier node that can take the focus: its focus state and the direction the focus last came
 * in by (null when not known).
 */
public class FocusNode extends ModifierNode {
    public FocusState focusState = FocusState.Inactive;
    public FocusDirection focusDirection;

    public FocusState getFocusState() {
        return focusState;
    }

    /**
     * The bounds of the node's layout node in its parent, or null while it has none; direction is
     * the way the focus moves, which does not change them here.
     */
    public Rect getBoundsIn(FocusDirection direction) {
        // Read once so that the null check and the bounds use the same node.
        EmptyLayoutNode layoutNode = node;
        if (layoutNode == null) {
            return null;
        }
        // Right and bottom are position plus size: x 10, y 20, width 30 and height 40 give
        // Rect(10, 20, 40, 60).
        return new Rect(layoutNode.x, layoutNode.y, layoutNode.x + layoutNode.width, layoutNode.y + layoutNode.height);
    }
}
