/*
 * Lays out a text node's string with Android's StaticLayout. measure builds the layout for the
 * width the constraints allow and keeps it in layout; draw paints that kept layout, so measure
 * must run before draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text node's content: the text laid out in lines within the width offered.
 */
public final class TextLayoutPolicy implements LayoutPolicy {
    public final String text;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final int maxLines;
    public StaticLayout layout;

    public TextLayoutPolicy(String text, int color, float fontSizeSp, boolean bold, int maxLines) {
        this.text = text;
        this.maxLines = maxLines;
        paint.setColor(color);
        // Size in sp becomes pixels through the shared density and font scale.
        paint.setTextSize(fontSizeSp * EmptyLayoutNode.density * EmptyLayoutNode.fontScale);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public long measure(EmptyLayoutNode node, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Starts from the width of the text on one line, then clamps it; text wider than maxWidth
        // then wraps.
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = EmptyLayoutNode.clamp(desired, minWidth, maxWidth);
        // At least 1 px, so a maxWidth of 0 never hands the builder a zero width.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width));
        // Zero or less leaves the number of lines unlimited.
        if (maxLines > 0) {
            builder.setMaxLines(maxLines);
        }
        layout = builder.build();
        // The layout's height is clamped, not re-laid out, so text taller than maxHeight is cut by
        // the constraint.
        return EmptyLayoutNode.size(width, EmptyLayoutNode.clamp(layout.getHeight(), minHeight, maxHeight));
    }

    @Override
    public void draw(EmptyLayoutNode node, Canvas canvas) {
        layout.draw(canvas);
    }
}
