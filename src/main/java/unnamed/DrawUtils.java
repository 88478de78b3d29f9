package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Drawing helpers over a ShadowPainter.
 */
public final class DrawUtils {
    /**
     * Draws the text in the colour with its top-left at offset (float bits of x high, of y low),
     * filled or outlined as style says.
     */
    public static void drawTextLayout(ShadowPainter painter, TextLayout layout, long color, long offset, DrawStyle style) {
        TextPaint paint = new TextPaint(layout.paint);
        paint.setColor((int) color);
        StateFactory.applyStyle(paint, style);
        layout.draw(painter.canvas, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset), paint);
    }
}
