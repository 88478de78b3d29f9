/*
 * Completion handler for a sheet's hide job. It does not look at the cause, and it calls onHidden
 * only if the anchored state actually settled at Hidden, so a hide that stopped early leaves
 * onHidden uncalled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a sheet's hide job ends: once the sheet is hidden, onHidden runs.
 */
public final class SheetHideCallback implements Function1<Throwable, Unit> {
    public final SheetState state;
    public final Provider onHidden;
    public final int kind;

    public SheetHideCallback(SheetState state, Provider onHidden, int kind) {
        this.state = state;
        this.onHidden = onHidden;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (state.anchoredState.currentValue.getValue() == SheetValue.Hidden) {
            onHidden.run();
        }
        return Unit.INSTANCE;
    }
}
