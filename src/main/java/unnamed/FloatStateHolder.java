/*
 * Wraps one Compose float state that starts at 0; setFloat writes it, so readers of the state see
 * the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Holds one float snapshot state. */
public final class FloatStateHolder {
    public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

    public void setFloat(float value) {
        state.setFloatValue(value);
    }
}
