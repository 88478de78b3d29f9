/*
 * Keeps a list of nodes with no duplicates.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The modifier nodes registered with an owner, in registration order.
 */
public final class NodeTracker {
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();

    public void register(ModifierNode node) {
        // contains is a linear scan; registering the same node twice keeps a single entry.
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
    }

    public void unregister(ModifierNode node) {
        // Removing a node that was never registered leaves the list unchanged.
        nodes.remove(node);
    }
}
