/*
 * Holds one snapshot state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A date picker's range selection: range holds the selected DayRange (null while none).
 */
public final class RangeSelectionState {
    /**
     * Under structural equality, setting a range equal to the current one does not notify readers.
     */
    public final MutableState range = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
