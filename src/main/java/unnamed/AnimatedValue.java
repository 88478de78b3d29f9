/*
 * Wraps one snapshot state that starts at 0f; a composable that calls value reads the state and so
 * recomposes when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Animated value read as a snapshot state. */
public final class AnimatedValue {
    public final MutableState state = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());

    public Object value() {
        return state.getValue();
    }
}
