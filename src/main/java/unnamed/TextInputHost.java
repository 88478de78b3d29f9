/*
 * Links a text field's state to the one modifier node handling its input, so a departing node can
 * drop itself.
 */
package unnamed;

/**
 * The text field state's link to the modifier node that handles its input: at most one node.
 */
public final class TextInputHost {
    /**
     * Null when no node is registered.
     */
    public ModifierNode node;

    /** Forgets node if it is the registered one. */
    public void unregister(ModifierNode node) {
        // Compared by identity, so a node leaving late never clears a newer node's registration.
        if (this.node == node) {
            this.node = null;
        }
    }
}
