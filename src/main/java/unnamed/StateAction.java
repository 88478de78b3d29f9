/*
 * Each instance holds a state and a kind, and run writes the value its kind selects, always
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click that sets a state: kinds 1, 3, 8 and 13 set it to true (open a dialog or a menu), 10
 * to null (clear a selection), every other kind to false (close it; 5 and 6 close the chart
 * dialogs).
 */
public final class StateAction implements OnClickLambda, Provider {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // For example, kind 8 writes true, kind 10 writes null, and kind 2, 5 or any unlisted
        // number writes false.
        switch (kind) {
            case 1:
            case 3:
            case 8:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
