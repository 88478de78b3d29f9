/*
 * Node that holds three independent booleans for press, hover and focus, all false until set.
 */
package unnamed;

/**
 * A modifier node that draws how its node is being used: pressed, hovered or focused, as the
 * node's interactions set them.
 */
public final class IndicationNode extends ModifierNode {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
}
