/*
 * Applies each property value to the node on top of the composer's node stack as soon as it is
 * set.
 */
package unnamed;

/**
 * Sets the properties of the node being composed.
 */
public final class ComposerSlots {
    /**
     * With no node group open, currentNode is the pass's root node, so the value lands there.
     */
    public static void set(NodeProperty property, Composer composer, Object value) {
        property.invoke(composer.currentNode(), value);
    }

    public static void set(ShapeProperty property, Composer composer, Object value) {
        property.invoke(composer.currentNode(), value);
    }

    /**
     * Ends the updates that come before the modifier; nodes take each value as it is set.
     */
    public static void endUpdate(Composer composer) {
    }
}
