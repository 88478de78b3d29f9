/*
 * Moves keyboard focus through the Android view tree under root, starting from the view that has
 * focus.
 */
package unnamed;

import android.view.View;

/**
 * Moves the focus from the focused view of a tree to the next (direction 1) or previous (2)
 * focusable view.
 */
public final class FocusController {
    public final View root;

    public FocusController(View root) {
        this.root = root;
    }

    /** Whether the focus moved. force is the library's option; it is not needed here. */
    public boolean moveFocus(int direction, boolean force) {
        View focused = root.findFocus();
        // With nothing focused, the search starts from root itself.
        View from = focused != null ? focused : root;
        // Only 2 goes backward; every other value, including 3 to 8, searches forward.
        View next = from.focusSearch(direction == 2 ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD);
        // Also false when the view found refuses the focus.
        return next != null && next.requestFocus();
    }

    /**
     * The focus node that has the focus. Focus here is held by the tree's views, not by focus
     * nodes, so there is none.
     */
    public FocusNode getFocusedNode() {
        return null;
    }
}
