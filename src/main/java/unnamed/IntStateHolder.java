/*
 * Wraps a Compose MutableIntState so callers get and set a plain int, while reads inside a
 * composition are still tracked by the snapshot system.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * An int in snapshot state: reading it in a composition recomposes it when it is set.
 */
public final class IntStateHolder {
    public final MutableIntState state;

    public IntStateHolder(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
