/*
 * Resolves composition locals for a modifier node through the local map of its layout node.
 */
package unnamed;

/**
 * Reads for modifier nodes.
 */
public final class NodeLookup {
    /**
     * The value of the composition local provided where the node's layout node is, or the key's
     * default when none is provided or the node is not attached.
     */
    public static Object findLocal(ModifierNode node, CompositionLocalKey key) {
        EmptyLayoutNode layoutNode = node.node;
        CompositionLocalMap locals = layoutNode != null ? layoutNode.locals : null;
        // This checks containsKey rather than null, so a local provided as null returns null
        // instead of the default.
        if (locals != null && locals.containsKey(key)) {
            return locals.get(key);
        }
        return key.defaultValue;
    }
}
