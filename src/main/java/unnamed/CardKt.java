/*
 * Emits a card into the composer: it clips the modifier to the shape, paints the container colour,
 * opens a clickable column, composes the content inside it and closes the group.
 */
package unnamed;

/**
 * The card composable: its content in a column on the container colour in shape, clickable when
 * enabled (bit 4 of defaults leaves it enabled). The border is not drawn.
 */
public final class CardKt {
    public static void card(OnClickLambda onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, SurfaceDefaults colors, Object border, ClickHandler content, Composer composer, int changed, int defaults) {
        UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        // A null shape falls back to the theme's itemShape, read from the composition.
        ShapeSpec cardShape = shape != null ? shape : ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape;
        UiModifier surface = Backgrounds.background(WeightModifierKt.clip(base, cardShape), colors.containerColor, cardShape);
        // Bit 4 set means enabled was left out, so the card counts as enabled whatever value was
        // passed.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), UiHelpers.clickableModifier(surface, (defaults & 4) != 0 || enabled, null, null, onClick, 0));
        content.invoke(ContentScope.INSTANCE, composer, 0);
        // Closes the group that Spacers.open started; the two calls must pair.
        composer.endGroup(true);
    }
}
