package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * The state of something that settles at one of its anchors, such as a sheet: the value it settled
 * at, and the check a new value must pass first.
 */
public final class AnchoredState {
    public final MutableState currentValue;
    /**
     * Gives Boolean.TRUE when the state may move to the value.
     */
    public final Function1 confirmValueChange;

    public AnchoredState(Object initialValue, Function1 confirmValueChange) {
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.confirmValueChange = confirmValueChange;
    }
}
