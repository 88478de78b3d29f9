/*
 * A plain state holder: a new node starts as an unclipped RECTANGLE with null outline and layer
 * bounds and initialized false, and other code sets these fields; only layoutNode is fixed.
 */
package unnamed;

/**
 * A layout node's drawing layer: the shape it is clipped or outlined to, and the bounds of that
 * outline and of the layer.
 */
public final class CoordinatorNode {
    /**
     * The scope that layer blocks fill; layers update one at a time, so one serves all.
     */
    public static final LayerScope SHARED_SCOPE = new LayerScope();

    public final LayerOwner layoutNode;
    public OutlineSource shape = OutlineSource.RECTANGLE;
    public boolean clip;
    public Bounds outlineBounds;
    public Bounds layerBounds;
    public boolean initialized;

    public CoordinatorNode(LayerOwner layoutNode) {
        this.layoutNode = layoutNode;
    }
}
