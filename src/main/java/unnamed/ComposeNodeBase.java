/*
 * Abstract modifier node base whose shared default factory is EmptyLayoutNode.CONSTRUCTOR.
 */
package unnamed;

public abstract class ComposeNodeBase extends ModifierNode implements NodeSource {
    public static final LayoutNodeFactory defaultInstance = EmptyLayoutNode.CONSTRUCTOR;
}
