package unnamed;

import android.graphics.Typeface;

/**
 * The font family resolver over the platform's typefaces.
 */
public final class fq0 implements eq0 {
    /**
     * The typeface of family (the default one when null) at weight, italic when style is 1;
     * synthesis (which of bold and italic may be drawn when the family lacks them) is left to the
     * platform, which draws both.
     */
    public sc3 b(Typeface family, FontWeightValue weight, int style, int synthesis) {
        Typeface base = family != null ? family : Typeface.DEFAULT;
        int value = weight != null ? Math.max(1, Math.min(1000, weight.weight)) : 400;
        return new sc3(Typeface.create(base, value, style == 1));
    }
}
