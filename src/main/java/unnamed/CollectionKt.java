/*
 * Helpers for finishing a set builder and for building a clip path from a list of nodes.
 */
package unnamed;

/** Collection helpers. */
public final class CollectionKt {
    private CollectionKt() {
    }

    /** Finishes a set builder: the built set is the builder itself. */
    public static SetBuilder buildSet(SetBuilder builder) {
        // No copy is made, so later changes to the builder show in the result.
        return builder;
    }

    /** Resets path to the clip nodes; only nodes that are NodePaths add their outline. */
    public static void addPathNodes(java.util.List nodes, NodePath path) {
        // The path is reset first, so nothing from an earlier call stays in it.
        path.path.reset();
        for (Object node : nodes) {
            if (node instanceof NodePath) {
                path.path.addPath(((NodePath) node).path);
            }
        }
    }
}
