/*
 * A TextCallback that writes each value it receives into a MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A callback that writes what it is told into a state (kind 0).
 */
public final class StateUpdateCallback implements TextCallback {
    public final MutableState state;
    public final int kind;

    public StateUpdateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any value, null included, is written as it is. The Unit result only satisfies the
        // callback's return type.
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
