package unnamed;

/**
 * One node of a layout node's modifier chain. kinds are the bits of what this node does (0x100:
 * it wants to hear when its layout node is positioned); aggregateKinds also holds the bits of
 * every node after it, so a walk can stop early. child is the next node inward.
 */
public class ModifierNode {
    public int kinds;
    public int aggregateKinds;
    public ModifierNode child;
    /**
     * The layout node whose chain this node is in.
     */
    public EmptyLayoutNode node;
}
