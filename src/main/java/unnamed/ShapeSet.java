/*
 * Immutable holder; itemShape is stored as given, null included.
 */
package unnamed;

/**
 * The app's shapes: itemShape is the shape of its buttons.
 */
public final class ShapeSet {
    public final ShapeSpec itemShape;

    public ShapeSet(ShapeSpec itemShape) {
        this.itemShape = itemShape;
    }
}
