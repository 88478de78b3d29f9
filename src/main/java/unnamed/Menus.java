/*
 * Emits a dropdown into the composition only while expanded. Each call opens one replace group,
 * keyed 0 when collapsed and 1 when expanded, so the composer can drop or rebuild the whole menu
 * when expanded flips. The expanded branch nests an overlay node, a full-window box and a column,
 * and closes them in reverse order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The dropdown menu composable: while expanded, its items in a card at the top end of the window,
 * under the top bar (the card is as big as the items, so no items show no card); a tap beside the
 * card calls onDismiss.
 */
public final class Menus {
    public static void dropdownMenu(boolean expanded, Function0 onDismiss, UiModifier modifier, long offset, Object scrollState, Object properties, ShapeSpec shape, long containerColor, float tonalElevation, ClickHandler content, Composer composer, int changed) {
        // Even when collapsed, an empty group keyed 0 is opened and closed so the group sequence
        // stays balanced.
        if (!expanded) {
            composer.startReplaceGroup(0);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(1);
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        composer.startOverlayNode();
        ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, new BoxLayoutPolicy(ComposeConstants.TOP_END, false));
        // The box fills the overlay and is clickable everywhere, which is how a tap beside the
        // card reaches onDismiss.
        ComposerSlots.set(ComposeConstants.setModifier, composer, UiHelpers.clickableModifier(ModifierSizes.fillMaxSize, true, null, null, onDismiss::invoke, 0));
        // A null modifier falls back to the empty chain, a containerColor of 0 to the theme's
        // secondary colour, and a null shape to 8 dp corners.
        UiModifier card = Backgrounds.background((modifier != null ? modifier : ModifierCompanion.INSTANCE).then(UiModifier.PADDING, 0, 56, 8, 0, 0, null), containerColor != 0 ? containerColor : colors.secondary, shape != null ? shape : CornerShapes.of(8.0F));
        // The card has a click handler of its own that does nothing, so a tap on the card runs
        // that handler rather than the dismissing box's.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), UiHelpers.clickableModifier(card, true, null, null, () -> UnitValue.INSTANCE, 0));
        content.invoke(ContentScope.INSTANCE, composer, 0);
        // Closes the column, then the overlay node, then the replace group, in the reverse order
        // of opening.
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
