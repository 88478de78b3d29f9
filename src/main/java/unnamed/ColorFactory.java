/*
 * Turns app colours and sizes into constant style expressions. A colour becomes an rgba string,
 * with alpha written as a short decimal, and a dp size becomes a plain number.
 */
package unnamed;

import java.util.Locale;

/**
 * Constant style expressions of the app's values: a colour (ARGB in a long, 0 = unspecified, which
 * stays transparent) as "rgba(r, g, b, a)", and a size in dp (the map's logical pixels).
 */
public final class ColorFactory {
    public static Expression constColor(long argb) {
        int color = (int) argb;
        // The alpha is shifted with an unsigned shift and masked, so a colour with the top bit set
        // still gives 0 to 255.
        int alpha = (color >>> 24) & 0xff;
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        // Locale.ROOT keeps the decimal point as a dot. The trailing zeros are trimmed, and then
        // any trailing point. For example, alpha 255 gives "1.000", which becomes "1". Alpha 51
        // gives "0.2", and alpha 0 gives "0".
        String alphaText = String.format(Locale.ROOT, "%.3f", alpha / 255.0).replaceAll("0+$", "").replaceAll("\\.$", "");
        return new Expression(JsonValues.string("rgba(" + red + ", " + green + ", " + blue + ", " + alphaText + ")"), true);
    }

    public static Expression constDp(float dp) {
        return new Expression(JsonValues.number(dp), true);
    }
}
