/*
 * Draws a line series on a chart canvas. Each value is mapped to canvas coordinates, the points
 * are joined into one path with the chosen connector, and the path is stroked once.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * A chart's line layer: the values, at x = 0, 1, 2..., joined point to point by connector, in
 * color (ARGB) and thickness dp.
 */
public final class NodeProvider {
    /**
     * Joins two points with a straight line.
     */
    public static final PathDrawer STRAIGHT = (context, path, startX, startY, stopX, stopY) -> path.lineTo(stopX, stopY);

    public final long color;
    public final float thickness;
    public final PathDrawer connector;

    public NodeProvider(long color, float thickness, PathDrawer connector) {
        this.color = color;
        this.thickness = thickness;
        this.connector = connector;
    }

    public void draw(DrawingCanvas context, List values) {
        Path path = new Path();
        float previousX = 0.0f;
        float previousY = 0.0f;
        for (int i = 0; i < values.size(); i++) {
            float x = context.toX(i);
            // Every entry must be a Number; anything else throws ClassCastException.
            float y = context.toY(((Number) values.get(i)).doubleValue());
            // The first point only moves the pen, and each later point is joined from the one
            // before it. One value gives a path with no segment, and an empty list gives an empty
            // path.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                connector.drawOnPath(context, path, previousX, previousY, x, y);
            }
            previousX = x;
            previousY = y;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // thickness is in dp, so it is scaled by density: 2 dp at density 3 gives a 6 px stroke.
        paint.setStrokeWidth(thickness * EmptyLayoutNode.density);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The cast keeps the low 32 bits of color, which hold the ARGB value.
        paint.setColor((int) color);
        context.canvas.drawPath(path, paint);
    }
}
