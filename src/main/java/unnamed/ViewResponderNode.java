/*
 * Keeps the ScrollIntoViewNode that asks to be shown and turns a rectangle provider into bounds.
 */
package unnamed;

/**
 * Answers a child's request to be brought into view by passing it to its scroll container.
 */
public final class ViewResponderNode {
    public final ScrollIntoViewNode requester;

    public ViewResponderNode(ScrollIntoViewNode requester) {
        this.requester = requester;
    }

    /**
     * The bounds to bring into view, as the child gives them (a Provider of Bounds), or null when
     * it gives none.
     */
    public static Bounds targetRect(ViewResponderNode responder, CoordinatorNode node, Provider localRect) {
        // The provider runs again on every call rather than being cached; what it returns must be
        // a Bounds or the cast throws.
        return localRect != null ? (Bounds) localRect.run() : null;
    }
}
