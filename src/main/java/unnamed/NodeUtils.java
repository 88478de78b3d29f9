/*
 * Static helpers for modifier nodes: one finds the layout node that positions a node, the other
 * pops nodes off an ObjectVector used as a stack.
 */
package unnamed;

/**
 * Helpers for walking modifier nodes.
 */
public final class NodeUtils {
    /**
     * The coordinates a modifier node of the given kind is positioned by: its layout node.
     */
    public static EmptyLayoutNode requireCoordinator(PositionAwareNode node, int kind) {
        // node must be a ModifierNode, or the cast throws. kind is used only in the error message.
        EmptyLayoutNode layoutNode = ((ModifierNode) node).node;
        if (layoutNode == null) {
            throw new IllegalStateException("A modifier node of kind " + kind + " is not attached to a layout node");
        }
        return layoutNode;
    }

    /**
     * Takes the last node off the stack, or null when the stack is null or empty.
     */
    public static ModifierNode popNode(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        // Removing the last index shifts no items, so each pop takes constant time.
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
