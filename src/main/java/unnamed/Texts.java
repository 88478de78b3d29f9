/*
 * Emits a text node whose colour, size and weight are resolved from the arguments, style and
 * theme.
 */
package unnamed;

/**
 * The text composable. A colour or size of 0 takes the style's, then the theme's primary text
 * colour and 14 sp; maxLines 0 is no limit.
 */
public final class Texts {
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // The style's colour applies only when no colour is given.
        if (color == 0 && style != null) {
            color = style.color;
        }
        if (color == 0) {
            color = ((ExtendedColors) composer.consume(ColorKeys.colors)).textPrimary;
        }
        // An explicit size is a packed unit read by Units.value; e.g. size 0 with no style gives
        // 14 sp.
        float size = fontSize != 0 ? Units.value(fontSize) : style != null && style.fontSize != 0 ? style.fontSize : 14;
        // Only weight 700 or above turns bold; lighter weights draw regular.
        boolean bold = fontWeight != null && fontWeight.weight >= 700;
        // The colour is narrowed to its low 32 bits for the paint's int colour.
        Spacers.leaf(composer, new TextLayoutPolicy(text, (int) color, size, bold, maxLines), modifier != null ? modifier : ModifierCompanion.INSTANCE);
    }
}
