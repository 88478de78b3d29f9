/*
 * Bundles the fit padding with a layout direction, so start and end insets can be mapped to left
 * and right when a box is fitted.
 */
package unnamed;

/**
 * How a camera fits a box: the space kept free around it, in logical pixels, and the layout
 * direction that tells start from left.
 */
public final class CameraFitOptions {
    public final EdgeInsets padding;
    public final LayoutDirection direction;

    public CameraFitOptions(EdgeInsets padding, LayoutDirection direction) {
        this.padding = padding;
        this.direction = direction;
    }
}
