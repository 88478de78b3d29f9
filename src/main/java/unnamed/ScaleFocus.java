/*
 * Immutable: the point is fixed at construction and may be null.
 */
package unnamed;

/**
 * The point a scale keeps in place; a null point means the view's centre.
 */
public final class ScaleFocus {
    public final ScreenPoint point;

    public ScaleFocus(ScreenPoint point) {
        this.point = point;
    }
}
