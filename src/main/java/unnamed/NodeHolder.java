/*
 * A mutable box whose node field stays null until a node is assigned.
 */
package unnamed;

/**
 * Holds a node, set once it exists.
 */
public final class NodeHolder {
    public Object node;
}
