/*
 * The first pass finds the empty slot and stores a new ChartAxis there; later passes return that
 * same stored axis.
 */
package unnamed;

/**
 * Remembers a chart's bottom axis.
 */
public final class ContextHelper {
    public static ChartAxis rememberBottomAxis(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptySlot.empty) {
            value = new ChartAxis(false);
            composer.updateRememberedValue(value);
        }
        return (ChartAxis) value;
    }
}
