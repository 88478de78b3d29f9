/*
 * Holds one animated value of a Transition as snapshot state, with its target, its spec and the
 * duration the spec would take. Both update methods measure the move with a TargetAnimation before
 * writing, then set the value at once. Readers therefore see the end state immediately, while
 * Transition.totalDurationNanos can still read durationNanos.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One value animated by a Transition (Compose's TransitionAnimationState): its value now, its
 * target and the spec of the move. No frame clock drives it here, so the value takes a new target
 * at once; durationNanos is what the spec would take. The one-letter members keep the names their
 * callers use.
 */
public final class TransitionAnimationState implements HostAction {
    public final Transition transition;
    public final ConverterPair converter;
    public final MutableState value;
    public final AnimVector initialVelocity;
    public Object targetValue;
    public AnimSpec spec;
    public long durationNanos;

    public TransitionAnimationState(Transition transition, Object initialValue, AnimVector initialVelocity, ConverterPair converter) {
        this.transition = transition;
        this.converter = converter;
        this.initialVelocity = initialVelocity;
        this.targetValue = initialValue;
        // The value and the target start equal, so there is no move and durationNanos is 0.
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Sets both ends while the transition is seeked (updateInitialAndTargetValue): the value is
     * the initial one.
     */
    public void updateInitialAndTargetValue(Object initialValue, Object targetValue, AnimSpec spec) {
        this.targetValue = targetValue;
        this.spec = spec;
        this.durationNanos = durationOf(initialValue, targetValue, spec);
        value.setValue(initialValue);
    }

    /**
     * Takes a new target (updateTargetValue). The last two arguments are passed as null by the one
     * caller and not used.
     */
    public void updateTargetValue(Object targetValue, AnimSpec spec, Object unused, Object unused2) {
        // When both target and value already match, the earlier spec and duration are kept.
        if (TrackDetailKt.objectsEqual(this.targetValue, targetValue) && TrackDetailKt.objectsEqual(value.getValue(), targetValue)) {
            return;
        }
        // The duration is measured from the value before it is overwritten; setting the value
        // first would measure from the target to itself.
        this.durationNanos = durationOf(value.getValue(), targetValue, spec);
        this.targetValue = targetValue;
        this.spec = spec;
        value.setValue(targetValue);
    }

    private long durationOf(Object from, Object to, AnimSpec spec) {
        // Without a spec there is no move to measure, so the duration is 0.
        return spec == null ? 0L : new TargetAnimation(spec, converter, from, to, initialVelocity).durationNanos;
    }
}
