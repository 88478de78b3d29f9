/*
 * Provides button layouts built from shared modifier helpers. Each button wraps the modifier with
 * clickability, opens a centred box with Spacers.open, runs the content in ContentScope, and
 * closes the group with endGroup(true). Every open is paired with that endGroup, and the content
 * runs between the two.
 */
package unnamed;

/**
 * The rectangle shape, and the modifier as a node takes it.
 */
public final class LayoutHelper {
    public static final ShapeSpec RECTANGLE_SHAPE = new ShapeSpec(0, false);

    /**
     * Returns the modifier it is given; the composer is not read.
     */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /**
     * A filled button: content on the container colour in shape, padded by contentPadding
     * (SurfaceDefaults.CONTENT_PADDING when null), clickable when enabled. The border is not
     * drawn.
     */
    public static void button(OnClickLambda onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, SurfaceDefaults colors, Object border, Padding contentPadding, ClickHandler content, Composer composer, int changed, int defaults) {
        // A null contentPadding falls back to the default padding.
        Padding padding = contentPadding != null ? contentPadding : SurfaceDefaults.CONTENT_PADDING;
        // The shape goes to clip, and the container colour is applied after it with
        // RECTANGLE_SHAPE. A null modifier starts from the empty modifier.
        UiModifier shaped = Backgrounds.background(WeightModifierKt.clip(modifier != null ? modifier : ModifierCompanion.INSTANCE, shape), colors.containerColor, RECTANGLE_SHAPE);
        // Clickability wraps the clipped background, so the clickable area is the shaped
        // container.
        UiModifier clickable = UiHelpers.clickableModifier(shaped, enabled, null, null, onClick, 0);
        // The padding is added after clickable, so it lies inside the clickable area.
        Spacers.open(composer, new BoxLayoutPolicy(ComposeConstants.CENTER, false), clickable.then(UiModifier.PADDING, padding.start, padding.top, padding.end, padding.bottom, 0, null));
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    /**
     * A text button: content without a container, padded 12 by 8 dp, clickable when enabled or
     * when defaults has bit 4 (enabled left to its default). Shape, colours and border are not
     * used.
     */
    public static void clickable(OnClickLambda onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, ClickHandler content, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults forces clickability. For example, defaults 4 with enabled false is
        // still clickable, while defaults 0 with enabled false is not.
        UiModifier clickable = UiHelpers.clickableModifier(modifier != null ? modifier : ModifierCompanion.INSTANCE, (defaults & 4) != 0 || enabled, null, null, onClick, 0);
        Spacers.open(composer, new BoxLayoutPolicy(ComposeConstants.CENTER, false), ComposableHelper.paddedWithSides(clickable, 12, 8));
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    /**
     * The content an anchored content holds by default: nothing.
     */
    public static final ProvidableLocal defaultLocalContent = new ProvidableLocal(0, (ComposableLambda) (composer, changed) -> UnitValue.INSTANCE, false);
}
