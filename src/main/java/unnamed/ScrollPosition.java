/*
 * An immutable index; a move returns a new position rather than changing this one.
 */
package unnamed;

/** Position of a stepped scroller: an index that moves by whole steps and never goes below 0. */
public final class ScrollPosition {
    public final int index;

    public ScrollPosition(int index) {
        this.index = index;
    }

    /** Position moved by steps (forward or back); null when it would go below 0. */
    public ScrollPosition offsetBy(int steps, boolean forward) {
        // For example, index 2 moved back 3 gives -1 and so null; a forward sum past
        // Integer.MAX_VALUE wraps negative and also gives null.
        int moved = forward ? index + steps : index - steps;
        return moved < 0 ? null : new ScrollPosition(moved);
    }
}
