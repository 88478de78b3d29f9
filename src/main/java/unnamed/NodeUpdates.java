/*
 * Forwards the key hash to ComposerSlots.set, along with the property and nodeComposer.
 */
package unnamed;

/**
 * Sets the key hash of the node being composed.
 */
public final class NodeUpdates {
    public static void setCompositeKey(int keyHash, Composer composer, NodeProperty property, Composer nodeComposer) {
        ComposerSlots.set(property, nodeComposer, keyHash);
    }
}
