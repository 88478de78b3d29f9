/*
 * Keeps the layer block in a mutable field, so it can be replaced without creating a new node.
 */
package unnamed;

/**
 * Places its content with a layer whose block sets the layer's values (on a LayerScope).
 */
public final class GraphicsLayerNode {
    public TextCallback layerBlock;

    public GraphicsLayerNode(TextCallback layerBlock) {
        this.layerBlock = layerBlock;
    }
}
