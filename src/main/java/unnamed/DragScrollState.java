/*
 * Holds a stepped scroller's position in snapshot state, so composition rereads it when it
 * changes, plus plain fields for the drag in progress. positionState uses structural equality, so
 * setting an equal position does not notify readers. changeSignal uses never-equal, so every write
 * of Unit notifies them. canMoveForward compares against stepCount, which starts at
 * Integer.MAX_VALUE, so until it is set, forward moves are allowed up to that bound.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** State of a stepped drag scroller: position, optional anchor and the not yet applied scroll. */
public final class DragScrollState {
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public ScrollPosition anchor;
    public BoundaryHandler boundaryHandler;
    public int stepCount = Integer.MAX_VALUE;
    public final MutableState positionState = SnapshotStateKt.mutableStateOf(new ScrollPosition(0), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState changeSignal = SnapshotStateKt.mutableStateOf(UnitValue.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public ScrollPosition currentPosition() {
        return (ScrollPosition) positionState.getValue();
    }

    public boolean canMoveBackward() {
        return currentPosition().index > 0;
    }

    public boolean canMoveForward() {
        // With stepCount 5, index 4 is the last step, so this is false there.
        return currentPosition().index < stepCount - 1;
    }

    public void updatePosition(ScrollPosition position, boolean reversed, boolean fromDrag) {
        this.reversed = reversed;
        positionState.setValue(position);
    }

    /** Keeps what was left over after moving to position. */
    public void applyRemainder(float remainder, ScrollPosition position) {
        pendingScroll = remainder;
    }
}
