/*
 * Keeps one LineChart in the composer's slot and reuses it across recompositions while its inputs
 * stay the same.
 */
package unnamed;

import java.util.Arrays;

/**
 * Remembers a line chart.
 */
public final class WakeupFlow {
    /**
     * The chart of the layers with the start and bottom axes (either may be null), made again
     * only when one of them changes.
     */
    public static LineChart rememberChart(NodeProvider[] layers, ChartAxis startAxis, ChartAxis bottomAxis, Composer composer) {
        // The non-short-circuit | calls changed on all three inputs, so each records its new value
        // every time; || would skip the later ones.
        boolean changed = composer.changed(Arrays.asList(layers)) | composer.changedInstance(startAxis) | composer.changedInstance(bottomAxis);
        Object value = composer.rememberedValue();
        // EmptySlot.empty marks the first composition, when no chart has been remembered yet.
        if (changed || value == EmptySlot.empty) {
            value = new LineChart(layers, startAxis, bottomAxis);
            composer.updateRememberedValue(value);
        }
        return (LineChart) value;
    }
}
