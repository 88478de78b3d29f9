/*
 * A click action whose effect depends on kind. Kind 0 copies the listener held by the second state
 * into the slot held by the first. Every other kind sets the first state to false and the second
 * to true.
 */
package unnamed;

public final class StateToggleAction implements OnClickLambda {
    public final int kind;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    public StateToggleAction(androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState valueState2, int i) {
        this.kind = i;
        this.primaryState = valueState;
        this.secondaryState = valueState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Slot slot = (Slot) this.primaryState.getValue();
                // A null slot leaves the listener untouched and the click does nothing.
                if (slot != null) {
                    slot.listener = (Listener) this.secondaryState.getValue();
                }
                return UnitValue.INSTANCE;
            // Case 1 and the default run the same writes in the same order, so kind 1 and, for
            // example, kind 5 behave the same: first false, then second true.
            case 1:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}
