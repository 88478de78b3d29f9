/*
 * Draws a full-width slider leaf 40 dp high. Its fill position is the value clamped into the range
 * and scaled to 0..1, so 30 in the range 0..120 gives 0.25.
 */
package unnamed;

/**
 * The slider composable: a value in range, in steps + 1 equal intervals when steps is above 0;
 * touching or dragging it tells onValueChange the value under the finger.
 */
public final class Sliders {
    public static void slider(float value, TextCallback onValueChange, UiModifier modifier, boolean readOnly, ValueRange range, int steps, Object colors, Object interactionSource, Composer composer, int changed) {
        ExtendedColors theme = (ExtendedColors) composer.consume(ColorKeys.colors);
        // A null modifier starts from the empty companion modifier.
        UiModifier sized = ModifierSizes.height(ModifierSizes.fillMaxWidth(modifier != null ? modifier : ModifierCompanion.INSTANCE, 1.0f), 40);
        // Read-only or callback-less sliders get no slide modifier, so they cannot be dragged.
        if (!readOnly && onValueChange != null) {
            sized = sized.then(UiModifier.SLIDE, range.start, range.endInclusive, steps, 0, 0, onValueChange);
        }
        float position = (Math.max(range.start, Math.min(range.endInclusive, value)) - range.start) / (range.endInclusive - range.start);
        Spacers.leaf(composer, new ControlPolicy(1, position, theme.accent, theme.secondary, null), sized);
    }
}
