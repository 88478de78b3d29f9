/*
 * Composes a scaffold as nested column and box groups, in this order: the optional background, the
 * top bar, a weighted full-width box for the content, then the optional extra bars in a fixed
 * order. Each slot is skipped when null. Groups are opened and closed in pairs.
 */
package unnamed;

/**
 * The scaffold composable, and the theme's colours.
 */
public final class UiKt {
    /**
     * The top bar over the content, which takes the height left; the content is told the padding
     * it has to keep clear as a modifier (none: the bar is not drawn over it). The bottom bar,
     * snackbar host and floating button are placed under the content when given. A container
     * colour of 0 leaves the background as it is.
     */
    public static void scaffold(UiModifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda snackbarHost, ComposableLambda floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, ClickHandler content, Composer composer, int changed, int defaults) {
        // A null modifier falls back to the empty companion chain.
        UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (containerColor != 0) {
            base = Backgrounds.background(base, containerColor, LayoutHelper.RECTANGLE_SHAPE);
        }
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), base);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        // The content box gets weight 1, with the fill flag set, and full width.
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, ModifierSizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F));
        content.invoke(ModifierCompanion.INSTANCE, composer, 0);
        composer.endGroup(true);
        // The order is floating button, snackbar host, then bottom bar, so the bottom bar is the
        // last child of the column.
        for (ComposableLambda bar : new ComposableLambda[]{floatingActionButton, snackbarHost, bottomBar}) {
            if (bar != null) {
                bar.invoke(composer, 0);
            }
        }
        // Closes the outer column opened above.
        composer.endGroup(true);
    }

    /**
     * The theme's colours: accent, the secondary surface, primary text, warning and border.
     */
    public static ExtendedColors colorScheme(Composer composer) {
        return (ExtendedColors) composer.consume(ColorKeys.colors);
    }
}
