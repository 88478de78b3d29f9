/*
 * Ties one slot's active flag to its node's state; the node state is fixed at construction, and
 * the flag starts false and is set from outside.
 */
package unnamed;

/**
 * The state of one slot of a layout node: whether it is active.
 */
public final class SlotState {
    public final LayoutNodeState nodeState;
    public boolean active;

    public SlotState(LayoutNodeState nodeState) {
        this.nodeState = nodeState;
    }
}
