/*
 * Keeps the span as snapshot state, starting at 0 to 0; with structural equality, setting an equal
 * span does not notify readers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A lazy list's scroll position: the ClosedIntSpan of item indices near the first visible one, as
 * state.
 */
public final class ItemPosition {
    public final MutableState rangeState = SnapshotStateKt.mutableStateOf(new ClosedIntSpan(0, 0), SnapshotStateKt.structuralEqualityPolicy());
}
