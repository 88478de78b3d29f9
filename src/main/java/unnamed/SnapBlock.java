/*
 * Runs as a two-argument suspend lambda. create copies the captured state and target into a fresh
 * instance for each completion, invoke starts that instance, and invokeSuspend does all the work
 * in one step without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * AnimatableState.snapTo's turn of the mutex: a running animation has been cancelled; the value
 * jumps to the target (kept within the bounds) and comes to rest.
 */
public final class SnapBlock extends SuspendLambda {
    public final AnimatableState state;
    public final Object targetValue;

    public SnapBlock(AnimatableState state, Object targetValue, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.targetValue = targetValue;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SnapBlock(state, targetValue, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SnapBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.reset();
        // The same coerced value goes to both the animation's value holder and the value state, so
        // the two agree once the lambda returns.
        Object value = state.coerceToBounds(targetValue);
        state.animationState.valueHolder.setValue(value);
        state.valueState.setValue(value);
        return UnitValue.INSTANCE;
    }
}
