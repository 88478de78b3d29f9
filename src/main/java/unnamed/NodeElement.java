/*
 * Subclasses make a first node with create and reuse an existing node through update.
 */
package unnamed;

/**
 * A modifier element: it creates its modifier node and updates an existing one with its values.
 */
public abstract class NodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
