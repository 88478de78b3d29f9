/*
 * A composable lambda for a chart dialog. It reads the theme colours and item shape from the
 * composer and opens a full-width, 420 dp box on the secondary colour. Inside the box it composes
 * MetricGaugeContent with the same unit, producer, shown state and kind, then closes the group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The content of a chart dialog: a card, 420 dp high, holding MetricGaugeContent's altitude
 * (kind 0) or speed (kind 1) chart of the producer's values in unit, whose close button clears
 * shown.
 */
public final class ChartDialogContent implements ComposableLambda {
    public final SpeedUnit unit;
    public final RememberedState producer;
    public final MutableState shown;
    public final int kind;

    public ChartDialogContent(SpeedUnit unit, RememberedState producer, MutableState shown, int kind) {
        this.unit = unit;
        this.producer = producer;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        // The changed argument is ignored, so the content always composes in full.
        Composer composer = (Composer) obj;
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        ShapeSpec shape = ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape;
        // A width fraction of 1 fills the available width; the height is fixed.
        UiModifier card = Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 420.0f), colors.secondary, shape);
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, card);
        // kind is passed through unchanged, so it alone picks the altitude or the speed chart.
        new MetricGaugeContent(unit, producer, shown, kind).invoke(ContentScope.INSTANCE, composer, 0);
        // Ends the box opened above; it must pair with Spacers.open.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
