/*
 * Resolves a font request to a platform Typeface built from family, weight and italic, and wraps
 * it in an ImmutableTypeface.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The font family resolver over the platform's typefaces.
 */
public final class PlatformFontResolver implements FontFamilyResolver {
    /**
     * The typeface of family (the default one when null) at weight, italic when style is 1;
     * synthesis (which of bold and italic may be drawn when the family lacks them) is left to the
     * platform, which draws both.
     */
    public ImmutableTypeface resolve(Typeface family, FontWeightValue weight, int style, int synthesis) {
        Typeface base = family != null ? family : Typeface.DEFAULT;
        // Clamps the weight into 1..1000, the range Typeface.create accepts, so 1200 becomes 1000
        // and 0 becomes 1. A null weight means regular, 400.
        int value = weight != null ? Math.max(1, Math.min(1000, weight.weight)) : 400;
        return new ImmutableTypeface(Typeface.create(base, value, style == 1));
    }
}
