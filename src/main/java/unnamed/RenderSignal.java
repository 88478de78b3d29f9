/*
 * Holds one Compose Boolean state; signal writes true and reset writes false. With structural
 * equality, writing the value already held does not invalidate readers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether the map rendered its style once: a snapshot state the map's placeholder reads.
 */
public final class RenderSignal {
    public final MutableState<Boolean> rendered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public void signal() {
        rendered.setValue(Boolean.TRUE);
    }

    public void reset() {
        rendered.setValue(Boolean.FALSE);
    }
}
