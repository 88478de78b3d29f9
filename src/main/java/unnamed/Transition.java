/*
 * Tracks one transition as snapshot state: the current value lives in transitionState, the wanted
 * one in targetState, and segment records the latest change between them. animateTo moves both at
 * once, since no clock advances anything. Attached animations and child transitions are held so
 * that totalDurationNanos can measure them, and detach removes them again. onDisposed leaves the
 * transition settled in its target when its composition ends.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

/**
 * A transition between states (Compose's Transition): the state shown now, the state asked for,
 * and the animations and child transitions attached to it. Nothing drives it frame by frame here,
 * so a new target is reached at once. The one-letter members keep the names their callers use.
 */
public final class Transition implements ActionHost {
    public final BooleanFlags transitionState;
    public final Transition parentTransition;
    public final String label;
    public final MutableState targetState;
    /** When the running animation started, in nanoseconds; Long.MIN_VALUE while none runs. */
    public final MutableLongState startTimeNanos;
    /** Whether the attached animations must still take a new target. */
    public final MutableState updateChildrenNeeded;
    /** The last change: the state it left and the state it goes to. */
    public TransitionSegment segment;
    public final ArrayList<TransitionAnimationState> animations = new ArrayList<>();
    public final ArrayList<Transition> transitions = new ArrayList<>();

    public Transition(BooleanFlags transitionState, Transition parentTransition, String label) {
        this.transitionState = transitionState;
        this.parentTransition = parentTransition;
        this.label = label;
        // The current state is read before the fields below so that the target and the first
        // segment both start at it, with no change pending.
        Object current = currentState();
        this.targetState = SnapshotStateKt.mutableStateOf(current, SnapshotStateKt.structuralEqualityPolicy());
        this.startTimeNanos = SnapshotLongStateKt.mutableLongStateOf(Long.MIN_VALUE);
        this.updateChildrenNeeded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.segment = new TransitionSegment(current, current);
    }

    public Object currentState() {
        return transitionState.currentValue.getValue();
    }

    /**
     * Whether the transition is being seeked (isSeeking); no seekable state drives it here, so
     * never.
     */
    public boolean isSeeking() {
        return false;
    }

    /**
     * The longest duration of its animations and child transitions, in nanoseconds
     * (totalDurationNanos).
     */
    public long totalDurationNanos() {
        // Gives the longest, not the sum: animations of 300 ms and a child of 500 ms give 500 ms;
        // with nothing attached the result is 0.
        long total = 0L;
        for (TransitionAnimationState animation : animations) {
            total = Math.max(total, animation.durationNanos);
        }
        for (Transition child : transitions) {
            total = Math.max(total, child.totalDurationNanos());
        }
        return total;
    }

    /**
     * Moves to target (animateTo): the change is recorded as the segment, and the transition
     * reaches target at once; the animations take their own targets when they are composed.
     */
    public void animateTo(Object target, Composer composer, int changed) {
        if (isSeeking()) {
            return;
        }
        Object previous = targetState.getValue();
        // A repeated call with the same target keeps the old segment, so it goes on describing the
        // last real change.
        if (!TrackDetailKt.objectsEqual(previous, target)) {
            segment = new TransitionSegment(previous, target);
            targetState.setValue(target);
        }
        if (!TrackDetailKt.objectsEqual(currentState(), target)) {
            // Writing the current state straight away is what makes the move instant.
            transitionState.set(target);
        }
    }

    /**
     * The transition left the composition: it ends in its target, with nothing running.
     */
    public void onDisposed() {
        // Clears the start time and the pending child update before settling on the target.
        startTimeNanos.setLongValue(Long.MIN_VALUE);
        updateChildrenNeeded.setValue(Boolean.FALSE);
        Object target = targetState.getValue();
        if (!TrackDetailKt.objectsEqual(currentState(), target)) {
            transitionState.set(target);
        }
    }

    /**
     * Adds an animation or a child transition.
     */
    @Override
    public void attach(Object target) {
        // Objects of any other kind are ignored.
        if (target instanceof Transition) {
            transitions.add((Transition) target);
        } else if (target instanceof TransitionAnimationState) {
            animations.add((TransitionAnimationState) target);
        }
    }

    /**
     * Removes an animation, a deferred animation's animation or a child transition.
     */
    @Override
    public void detach(Object target) {
        if (target instanceof DeferredAnimation) {
            // A deferred animation holds its animation in its data; while data is null there is
            // nothing to remove.
            DeferredAnimationData data = (DeferredAnimationData) ((DeferredAnimation) target).data.getValue();
            if (data != null) {
                animations.remove(data.animation);
            }
        } else if (target instanceof Transition) {
            transitions.remove(target);
        } else {
            // Anything else is removed as an animation; removing an object that is not in the list
            // changes nothing.
            animations.remove(target);
        }
    }
}
