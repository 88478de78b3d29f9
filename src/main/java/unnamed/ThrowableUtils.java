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

    /**
     * The library's padded content: a box with the padding (start, top, end, bottom) around the
     * first content, then the second over it.
     */
    public static void PaddedContent(ProvidableLocal first, ProvidableLocal second, Padding padding, Composer composer, int changed) {
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, ModifierCompanion.INSTANCE.then(UiModifier.PADDING, padding.start, padding.top, padding.end, padding.bottom, 0L, null));
        first.invoke(composer, 0);
        second.invoke(composer, 0);
        composer.endGroup(true);
    }
}
