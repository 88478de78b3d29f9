/*
 * Keeps a node's current layout phase; a new node starts Idle.
 */
package unnamed;

/**
 * The layout state of a layout node: which pass it is in, Idle between passes.
 */
public final class LayoutDelegate {
    public LayerType layoutState = LayerType.Idle;
}
