/*
 * Outline source that ignores size, layout direction and density. It returns the path's bounding
 * rectangle, wrapped as the outline.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A shape given by a path: its outline is the path's bounds, whatever the size.
 */
public final class PathShape implements OutlineSource {
    public final OutlinePath path;

    public PathShape(OutlinePath path) {
        this.path = path;
    }

    @Override
    public ArrayFactory createOutline(long size, LayoutDirection layoutDirection, float density) {
        // A new RectF per call receives the bounds, so no rectangle is shared between outlines.
        RectF rect = new RectF();
        path.path.computeBounds(rect, true);
        return new ArrayFactory(new Bounds(rect.left, rect.top, rect.right, rect.bottom));
    }
}
