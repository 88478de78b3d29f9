/*
 * Turns a text style into a measured TextLayout through a paint built for each call.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Measures text in a style (its size in sp, 12 when unspecified) into TextLayouts.
 */
public final class TextStyleProvider {
    public final TextStyleSpec style;

    public TextStyleProvider(TextStyleSpec style) {
        this.style = style;
    }

    /**
     * The text laid out in the provider's style and the font family (null: the default one).
     */
    public static TextLayout createLayout(TextStyleProvider provider, String text, Typeface fontFamily) {
        // A fresh paint per call, so layouts never share a mutable paint.
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // A null style or a size of 0 both fall back to 12 sp; e.g. size 0 at density 2 and font
        // scale 1 gives 24 px.
        float size = provider.style != null && provider.style.fontSize != 0 ? provider.style.fontSize : 12;
        paint.setTextSize(size * EmptyLayoutNode.density * EmptyLayoutNode.fontScale);
        paint.setTypeface(fontFamily != null ? fontFamily : Typeface.DEFAULT);
        return new TextLayout(text, paint);
    }
}
