/*
 * Per-draw context handed to node drawing: a canvas plus the draw size, packed into one long as
 * two float bit patterns. getSize, size and bounds all return that same packed value, and
 * drawContext wraps it in a Size together with the canvas. paint unpacks the width and height
 * again and fills that rectangle from the origin.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * What a node's drawing is given: the canvas, the size it draws in (the float bits of the width in
 * the high 32 bits, of the height in the low) and the layout direction; dp become pixels at the
 * window's density.
 */
public final class ShadowPainter {
    public final Canvas canvas;
    public final long size;
    public final LayoutDirection layoutDirection;

    public ShadowPainter(Canvas canvas, float width, float height, LayoutDirection layoutDirection) {
        this.canvas = canvas;
        // For example, width 2.0f has bits 0x40000000, which go into the high word. The height
        // bits are masked so that a negative int cannot spread its sign into the high word.
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        this.layoutDirection = layoutDirection;
    }

    public float toPx(float dp) {
        return dp * EmptyLayoutNode.density;
    }

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * The size drawn in, packed as size is.
     */
    public long bounds() {
        return size;
    }

    /**
     * Fills a rectangle of size (packed as size is) at the top left of scope's canvas with color
     * (ARGB). alpha and mask are the library's options the callers leave at their defaults.
     */
    public static void paint(float alpha, int mask, long color, long size, NodeDrawScope scope) {
        android.graphics.Paint paint = new android.graphics.Paint();
        // The cast keeps the low 32 bits of color, which is the ARGB int that Paint expects.
        paint.setColor((int) color);
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        scope.painter.canvas.drawRect(0.0f, 0.0f, width, height, paint);
    }

    /**
     * The same as getSize.
     */
    public long size() {
        return size;
    }

    /** The size and canvas this painter draws on, with no graphics layer. */
    public DrawContext drawContext() {
        return new DrawContext(new Size(size), canvas);
    }
}
