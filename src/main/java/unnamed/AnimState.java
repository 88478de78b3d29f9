/*
 * Bundles an animation's live state: the value sits in snapshot state, while velocity and last
 * frame time are plain fields that AnimateBlock overwrites on each frame.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Where an animation is: its value (snapshot state, so composables reading it recompose), its
 * velocity and the time of its last frame (Long.MIN_VALUE before any frame).
 */
public final class AnimState {
    public final ConverterPair converter;
    public final MutableState valueHolder;
    public AnimVector velocity;
    public long lastFrameNanos = Long.MIN_VALUE;

    /**
     * The 4 bit of mask (or a null velocity) starts at rest: a zero vector of the value's size.
     */
    public AnimState(ConverterPair converter, Object value, AnimVector velocity, int mask) {
        this.converter = converter;
        this.valueHolder = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        if ((mask & 4) != 0 || velocity == null) {
            // The zero vector comes from the value's own vector form, so it has one component per
            // dimension; a 2D value, for example, gives (0, 0).
            velocity = ((AnimVector) converter.toVector.invoke(value)).newVector();
        }
        this.velocity = velocity;
    }
}
