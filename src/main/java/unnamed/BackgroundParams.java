/*
 * Holds the shape a background is drawn with.
 */
package unnamed;

/**
 * The parameters a background is drawn with: its shape.
 */
public final class BackgroundParams {
    public final ShapeSpec shape;

    public BackgroundParams(ShapeSpec shape) {
        this.shape = shape;
    }
}
