/*
 * Emits a switch node sized 52 by 32, clickable unless read-only, drawn in the theme's accent and
 * secondary colours.
 */
package unnamed;

/**
 * The switch composable: tapping it tells onCheckedChange the opposite of checked. A read-only
 * switch only shows its state.
 */
public final class Toggles {
    public static void toggle(boolean checked, TextCallback onCheckedChange, UiModifier modifier, boolean readOnly, Object colors, Composer composer, int changed) {
        ExtendedColors theme = (ExtendedColors) composer.consume(ColorKeys.colors);
        // The fixed size is added after the caller's modifier.
        UiModifier sized = (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(UiModifier.SIZE, 52, 32, 0, 0, 0, null);
        // No click handler at all when read-only or without a callback, so taps then do nothing.
        if (!readOnly && onCheckedChange != null) {
            // The lambda captures checked from this composition; e.g. checked true sends false.
            sized = UiHelpers.clickableModifier(sized, true, null, null, () -> onCheckedChange.invoke(!checked), 0);
        }
        // Checked passes 1 and unchecked 0 to the control policy.
        Spacers.leaf(composer, new ControlPolicy(0, checked ? 1 : 0, theme.accent, theme.secondary, null), sized);
    }
}
