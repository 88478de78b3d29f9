/*
 * The handler is a public, mutable field, so it can be replaced on an existing node.
 */
package unnamed;

/**
 * A modifier node holding a handler its element gives it.
 */
public final class ValueNode extends ModifierNode {
    public ClickHandler handler;
}
