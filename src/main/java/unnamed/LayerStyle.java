/*
 * Gives ChangedFlags.applyLayer the shape it needs for its layer.
 */
package unnamed;

/**
 * How ChangedFlags.applyLayer draws its layer: the shape its colour fills and clips to.
 */
public final class LayerStyle {
    public final ShapeSpec shape;

    public LayerStyle(ShapeSpec shape) {
        this.shape = shape;
    }
}
