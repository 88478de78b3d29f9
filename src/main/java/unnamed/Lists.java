/*
 * Lays out an icon button. The modifier is sized to 48, clipped to a circle and made clickable,
 * then a centred box is opened, the content composed inside it and the group closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The icon button composable: its content centred in a 48 dp square that calls onClick when
 * tapped. Bit 2 of defaults leaves the modifier empty, bit 4 leaves it enabled.
 */
public final class Lists {
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableLambda content, Composer composer, int changed, int defaults) {
        // A null modifier also falls back to the empty one.
        UiModifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // With bit 4 set the button is enabled whatever enabled says; for example, defaults 6
        // gives the empty modifier and enabled true.
        boolean on = (defaults & 4) != 0 || enabled;
        // The size is applied before the clip, so the circle is cut from the 48 square.
        UiModifier button = UiHelpers.clickableModifier(WeightModifierKt.clip(base.then(ModifierSizes.size(48.0F)), ShapeConstants.CIRCLE), on, null, null, onClick::invoke, 0);
        Spacers.open(composer, new BoxLayoutPolicy(ComposeConstants.CENTER, false), button);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /**
     * Put in place of a removed entry of a KeyIndex, so the other entries keep their indices.
     */
    public static final Object DELETED = new Object();
}
