/*
 * An immutable holder of the orientation a scrollable moves along.
 */
package unnamed;

/**
 * A scrollable's axis.
 */
public final class ScrollableNode {
    public final Orientation orientation;

    public ScrollableNode(Orientation orientation) {
        this.orientation = orientation;
    }
}
