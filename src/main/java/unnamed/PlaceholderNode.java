/*
 * Modifier node with one mutable tag string and no other state or behavior.
 */
package unnamed;

/**
 * A modifier node that only carries a tag naming what its layout node stands for.
 */
public final class PlaceholderNode extends ModifierNode {
    public String tag;
}
