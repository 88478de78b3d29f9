/*
 * Wraps one node's property map with a mutable id that stays 0 until one is assigned.
 */
package unnamed;

/**
 * A node of the semantics tree: what its properties say about it.
 */
public final class SemanticsNode {
    public final SemanticsConfig config;
    /**
     * The node's id in its tree; 0 until it is given one.
     */
    public int id;

    public SemanticsNode(SemanticsConfig config) {
        this.config = config;
    }
}
