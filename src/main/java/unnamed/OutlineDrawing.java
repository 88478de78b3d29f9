/*
 * Paints an outline's bounding rectangle onto the painter's canvas.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Draws a shape's outline filled with a colour.
 */
public final class OutlineDrawing {
    /**
     * Fills the outline's bounds with the ARGB colour (nothing for 0, the unspecified colour).
     */
    public static void drawOutline(ShadowPainter painter, ArrayFactory outline, long color) {
        // Colour 0 means unspecified, so nothing is drawn and no Paint is created.
        if (color == 0L) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The cast keeps the low 32 bits, which hold the ARGB value.
        paint.setColor((int) color);
        Bounds rect = outline.bounds();
        painter.canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }
}
