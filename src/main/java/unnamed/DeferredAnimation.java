/*
 * The constructor only records transition, converter and label. data starts as a snapshot state
 * holding null, under structural equality, so Compose readers recompose when it is first set and
 * afterwards only when a structurally different value replaces it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An animation of a Transition made only once it is first used (Compose's DeferredAnimation): data
 * holds it, null until then.
 */
public final class DeferredAnimation {
    public final Transition transition;
    public final ConverterPair converter;
    public final String label;
    public final MutableState data;

    public DeferredAnimation(Transition transition, ConverterPair converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
        this.data = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
