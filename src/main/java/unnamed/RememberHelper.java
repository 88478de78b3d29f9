/*
 * Reads the composer's remembered slot and creates a value only when the slot is empty.
 */
package unnamed;

/**
 * Remembers a chart's start axis.
 */
public final class RememberHelper {
    public static ChartAxis rememberStartAxis(Composer composer) {
        Object value = composer.rememberedValue();
        // In the first composition the slot is empty, so a new start-side axis is created and
        // stored; later compositions get that same instance back.
        if (value == EmptySlot.empty) {
            value = new ChartAxis(true);
            composer.updateRememberedValue(value);
        }
        return (ChartAxis) value;
    }
}
