/*
 * Holds unrelated static helpers: running one SQL statement, passing changed flags through
 * unchanged, and composing an animated, tappable layer that registers itself for restart.
 */
package unnamed;

/**
 * Static helpers gathered under one name.
 */
public class ChangedFlags {
    /**
     * Runs one SQL statement that takes no values and returns no rows.
     */
    public static void execSql(DbConnection connection, String sql) {
        // prepare runs outside the try, so if it fails there is no statement to close.
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            // Closed in finally, so a failing step still releases the statement.
            statement.close();
        }
    }

    /**
     * The changed flags a restarted group passes on; this composer runs every group, so they pass
     * as they are.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /**
     * A layer: a box filled with color in layerStyle's shape, at the opacity the animated value
     * gives (a Float from 0 to 1, read as state, so the layer follows the animation); a tap on it
     * runs provider, and content is composed inside it.
     */
    public static void applyLayer(Provider provider, long color, LayerStyle layerStyle, AnimatableState animatableState, ProvidableLocal content, Composer composer, int flags) {
        // The key identifies this restart group and must stay the same between compositions.
        composer.startRestartGroup(-1593720487);
        // Scales the colour's alpha byte by the animated value: alpha 0xFF at value 0.5 gives 0.5,
        // and alpha 0x80 at value 1 gives about 0.502.
        float alpha = ((Number) animatableState.getValue()).floatValue() * ((color >>> 24) & 0xFF) / 255.0f;
        UiModifier shaped = Backgrounds.background(WeightModifierKt.clip(ModifierSizes.fillMaxSize, layerStyle.shape), Colors.withAlpha(color, alpha), layerStyle.shape);
        // Opens a box that fills the layer; provider::run is adapted to the click handler.
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, UiHelpers.clickableModifier(shaped, true, null, null, provider::run, 0));
        content.invoke(composer, 0);
        composer.endGroup(true);
        // A null scope means the group needs no restart. Otherwise the scope keeps a
        // RouteLayerContent built from the same arguments and flags, to recompose the layer.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RouteLayerContent(provider, color, layerStyle, animatableState, content, flags);
        }
    }
}
