/*
 * drawPaths builds an Android Path from packed offsets, styles a Paint through applyStyle and
 * draws the path on the painter's canvas. The other helpers are independent one-liners for null
 * checks, value-class descriptors and snapshot state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * Static helpers gathered under one name; here the drawing of outlined paths.
 */
public final class StateFactory {
    /**
     * Outlines a path in the colour with lines width pixels wide: path is its start (an Offset)
     * followed by the moves (Offsets) from each point to the next.
     */
    public static void drawPaths(ShadowPainter painter, long color, List path, float width) {
        Path line = new Path();
        for (int i = 0; i < path.size(); i++) {
            long point = ((Offset) path.get(i)).packed;
            // The packed offset holds the float bits of x in its high 32 bits and those of y in
            // its low 32 bits.
            float x = Float.intBitsToFloat((int) (point >> 32));
            float y = Float.intBitsToFloat((int) point);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                // Points after the first are relative: [(10, 10), (5, 0), (0, 5)] draws from (10,
                // 10) to (15, 10) to (15, 15).
                line.rLineTo(x, y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the low 32 bits of color reach Paint, which reads them as an ARGB int.
        paint.setColor((int) color);
        applyStyle(paint, new StrokeStyle(width, 0.0f, 2, 0, 2));
        painter.canvas.drawPath(line, paint);
    }

    /**
     * Sets the paint to fill, or to outline as a StrokeStyle says.
     */
    static void applyStyle(Paint paint, DrawStyle style) {
        // A null style also fails instanceof, so it fills too.
        if (!(style instanceof StrokeStyle)) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        StrokeStyle stroke = (StrokeStyle) style;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeMiter(stroke.miter);
        // Cap code 1 gives ROUND and 2 gives SQUARE; join code 1 gives ROUND and 2 gives BEVEL.
        // Any other value, 0 included, gives BUTT or MITER.
        paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /**
     * Throws a NullPointerException when value is null.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The descriptor of a value class named serialName that wraps a value of the given descriptor.
     */
    public static InlineDescriptor inlineDescriptor(SerialDescriptor wrapped, String serialName) {
        // The constructor takes the name first, the reverse of this method's argument order.
        return new InlineDescriptor(serialName, wrapped);
    }

    /**
     * A snapshot state holding value, compared by equality.
     */
    public static androidx.compose.runtime.MutableState mutableOf(Object value) {
        // Under structural equality, setting a value equal to the current one is not treated as a
        // change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
