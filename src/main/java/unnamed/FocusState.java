/*
 * Lists the four focus states and tells which of them hold the focus themselves.
 */
package unnamed;

/**
 * The focus state of a focus node: Active (it has the focus), ActiveParent (a node inside it has
 * it), Captured (it has the focus and keeps it), Inactive.
 */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * Whether the node itself has the focus.
     */
    public boolean isActive() {
        // ActiveParent gives false, since only a node inside it holds the focus.
        return this == Active || this == Captured;
    }
}
