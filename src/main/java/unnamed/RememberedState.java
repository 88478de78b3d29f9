/*
 * Holds one Compose state cell for a chart's series. It starts as an empty list, and with
 * structural equality, writing a list equal to the current one leaves readers undisturbed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

/**
 * The model producer of a chart: the values it draws (y at x = 0, 1, 2...), as snapshot state,
 * so that a chart that read them draws again when they change.
 */
public final class RememberedState {
    public final MutableState<Object> series = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
}
