/*
 * Measures a single line of text once, at construction, and draws it later with a paint's metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * A line of text measured in a paint: its size in whole pixels (the width in the high 32 bits of
 * packedSize, the height in the low), and the drawing of it.
 */
public final class TextLayout {
    public final String text;
    public final TextPaint paint;
    public final long packedSize;

    public TextLayout(String text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Both sizes round up to whole pixels so nothing is clipped; e.g. a measured width of 40.2
        // px becomes 41.
        int width = (int) Math.ceil(paint.measureText(text));
        // Ascent is negative, so descent minus ascent is the full line height.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        this.packedSize = EmptyLayoutNode.size(width, height);
    }

    /**
     * Draws the text with its top-left at (x, y), in the colour and style of paint.
     */
    public void draw(Canvas canvas, float x, float y, Paint paint) {
        // drawText places a baseline, so subtracting the negative ascent moves the text down from
        // the top edge y.
        canvas.drawText(text, x, y - paint.getFontMetrics().ascent, paint);
    }
}
