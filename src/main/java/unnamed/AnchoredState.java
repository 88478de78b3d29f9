/*
 * Holds an anchored component's state in Compose snapshot states, so composables reading the
 * current value, target, drag target or offset recompose when these change. anchors is a plain
 * field rather than snapshot state, so replacing it does not by itself trigger recomposition.
 * confirmValueChange is kept for callers to consult before moving.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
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

    /** The value a drag is heading for, or null when no drag is under way. */
    public final MutableState dragTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The position in pixels; NaN until the anchors give one. */
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
    /** The value the state is moving to. */
    public final MutableState targetValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The anchors: each value's position. */
    public AnchorSet anchors = new AnchorSet();

    /** The anchors: each value's position. */
    public AnchorSet getAnchors() {
        return anchors;
    }

    public AnchoredState(Object initialValue, Function1 confirmValueChange) {
        // Under structural equality, a write that equals the present value is not treated as a
        // change, so it causes no recomposition.
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.confirmValueChange = confirmValueChange;
    }
}
