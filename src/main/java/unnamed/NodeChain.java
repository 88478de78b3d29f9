/*
 * Holds the chain's first node; each chain starts with its own fresh sentinel ModifierNode.
 */
package unnamed;

/**
 * The modifier nodes of a layout node from the outermost. head is never null: a node without
 * modifier nodes has a sentinel head that does nothing.
 */
public final class NodeChain {
    public ModifierNode head = new ModifierNode();
}
