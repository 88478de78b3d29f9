/*
 * Keeps a current value and a target value for one flag as two snapshot states that start equal.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A flag kept as a transition state (Compose's MutableTransitionState): the value shown now and
 * the value asked for, both snapshot state. Nothing animates the flag, so set moves both at once.
 */
public final class BooleanFlags {
    public final MutableState currentValue;
    public final MutableState targetValue;

    public BooleanFlags(Object initialValue) {
        // Structural equality: setting a value equal to the stored one does not invalidate
        // readers.
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public void set(Object value) {
        // The target is written first, then the current value, both to the same value.
        this.targetValue.setValue(value);
        this.currentValue.setValue(value);
    }
}
