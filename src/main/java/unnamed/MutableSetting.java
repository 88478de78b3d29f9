/*
 * Wraps one snapshot MutableState. getValue reads it, and updateState writes only when the current
 * value matches, so readers recompose on change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A value of the recording's state, held in snapshot state so that the screens reading it follow
 * its changes.
 */
public final class MutableSetting {
    public final MutableState state;

    public MutableSetting(Object value) {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    /**
     * Sets the value if it is still expected, or whatever it is when expected is null; returns
     * whether it was set.
     */
    public boolean updateState(Object expected, Object value) {
        // For example, with the value "a", updateState("a", "b") sets "b" and returns true, while
        // updateState("c", "b") returns false and changes nothing.
        if (expected != null && !expected.equals(state.getValue())) {
            return false;
        }
        state.setValue(value);
        return true;
    }
}
