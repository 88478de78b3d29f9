/*
 * Emits a chart as a single leaf layout node whose ChartPolicy holds the current values and theme
 * colours.
 */
package unnamed;

import java.util.List;

/**
 * The chart composable.
 */
public final class ChartUtilsKt {
    /**
     * Emits the chart's node: the chart over the producer's values, read here so that new values
     * compose it again. The chart neither scrolls, zooms nor animates, and has no placeholder, so
     * those arguments are not used.
     */
    public static void chartHost(LineChart chart, RememberedState producer, UiModifier modifier, Object scrollState, Object zoomState, Object animationSpec, boolean animateIn, Object placeholder, Composer composer, int changed) {
        // Reading the state's value during composition is what makes this call depend on it.
        List values = (List) producer.series.getValue();
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        // A null modifier is replaced by the empty ModifierCompanion.INSTANCE, so Spacers.leaf
        // always gets a modifier.
        Spacers.leaf(composer, new ChartPolicy(chart, values, colors), modifier != null ? modifier : ModifierCompanion.INSTANCE);
    }
}
