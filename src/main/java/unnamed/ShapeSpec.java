/*
 * Builds a rounded-rectangle Path for the given bounds, with the radius resolved at draw time.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners: the radius in dp, or in percent of the shorter side.
 */
public final class ShapeSpec {
    public final float radius;
    public final boolean percent;

    public ShapeSpec(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    public Path path(RectF rect) {
        // In percent mode, 25 on a 200 by 100 rect gives 25 px; otherwise the radius is dp times
        // the shared density.
        float r = percent ? Math.min(rect.width(), rect.height()) * radius / 100 : radius * EmptyLayoutNode.density;
        Path path = new Path();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        return path;
    }
}
