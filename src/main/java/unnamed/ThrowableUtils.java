package unnamed;

/**
 * Kotlin's addSuppressed, and the horizontal divider composable.
 */
public final class ThrowableUtils {
    /**
     * Adds the suppressed exception unless it is the throwable itself.
     */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /**
     * A full-width line of thickness dp in the colour; bit 1 of defaults leaves the modifier empty.
     */
    public static void divider(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiModifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Spacers.spacer(composer, Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(base, 1.0F), thickness), color, LayoutHelper.RECTANGLE_SHAPE));
    }
}
