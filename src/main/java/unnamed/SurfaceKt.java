/*
 * Composes a dialog as an overlay node and composes content under providers of composition locals.
 */
package unnamed;

/**
 * The dialog composable: its content centred over the whole window on a dimmed background; a tap
 * beside the content calls onDismiss.
 */
public final class SurfaceKt {
    public static void dialog(OnClickLambda onDismiss, ContentPadding properties, ComposableLambda content, Composer composer, int changed) {
        // Opens the overlay node that the second endGroup closes. The measure policy and the
        // modifier must be set while it is the current node.
        composer.startOverlayNode();
        ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, new BoxLayoutPolicy(ComposeConstants.CENTER, false));
        // The full-size dimmed layer is clickable with onDismiss, so a tap outside the content
        // ends up there.
        ComposerSlots.set(ComposeConstants.setModifier, composer, UiHelpers.clickableModifier(Backgrounds.background(ModifierSizes.fillMaxSize, 0x99000000L, LayoutHelper.RECTANGLE_SHAPE), true, null, null, onDismiss, 0));
        // The content's own bounds take taps too, so a tap on it does not dismiss the dialog.
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, UiHelpers.clickableModifier(ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24, 0), true, null, null, () -> UnitValue.INSTANCE, 0));
        // The content is composed inside the group Spacers.open began; the first endGroup closes
        // that group and the second closes the overlay.
        content.invoke(composer, 0);
        composer.endGroup(true);
        composer.endGroup(true);
    }

    /**
     * Composes content with the values provided around it.
     */
    public static void provide(java.util.Map<Object, Object> values, ComposableLambda content, Composer composer, int changed) {
        // Every start must be matched by endProviders after the content, or the values would stay
        // provided to whatever composes next.
        composer.startProviders(values);
        content.invoke(composer, 0);
        composer.endProviders();
    }

    /**
     * Composes content with all the given values provided around it.
     */
    public static void provide(java.util.Map[] values, ComposableLambda content, Composer composer, int changed) {
        // On a duplicate key, a later map wins because putAll overwrites. An empty array provides
        // an empty map.
        java.util.Map<Object, Object> all = new java.util.HashMap<>();
        for (java.util.Map value : values) {
            all.putAll(value);
        }
        provide(all, content, composer, changed);
    }
}
