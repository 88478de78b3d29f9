/*
 * The one method both starts the animation and, when resumed, reports how it ended, with
 * ContinuationState keeping the target and the label between the two.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspending animation helpers: animateTo runs an animatable float to a value, with ContinuationState
 * as its frame.
 */
public final class AnimationFunctions {

    /**
     * Animates target to value with spec (the target's default spring when null) and returns Unit when
     * the animation ends. Called again by its frame (label with the sign bit set) when it resumes.
     */
    public static Object animateTo(AnimatableState target, float value, AnimSpec spec, Continuation continuation) {
        if (continuation instanceof ContinuationState) {
            ContinuationState frame = (ContinuationState) continuation;
            // A set sign bit marks a resume rather than a fresh call. Clearing it lets a repeat
            // call start over, and throwOnFailure rethrows the animation's failure.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return UnitValue.INSTANCE;
            }
        }
        ContinuationState frame = new ContinuationState(continuation);
        frame.target = target;
        frame.label = 1;
        // The last argument is the defaults mask: 2 when spec is null, so runAnimation$default
        // uses its own spec, and 0 to pass spec as given.
        Object result = AnimatableState.runAnimation$default(target, Float.valueOf(value), spec, frame, spec == null ? 2 : 0);
        // Suspension is passed straight up, and any other result means the animation has already
        // ended.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
