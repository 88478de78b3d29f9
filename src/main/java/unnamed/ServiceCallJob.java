/*
 * Coroutine body that moves a bottom sheet to one resting value chosen by kind. invoke makes a
 * fresh job through create, keeping the same state and kind, and runs its body at once with Unit
 * as the result. invokeSuspend rethrows a failed result, then writes the target straight into the
 * anchored state's current value, so no intermediate values are passed through.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The coroutine that moves a bottom sheet: kind 3 hides it, kind 4 expands it, kind 5 takes it
 * to its partly expanded place. The sheet moves at once, without animation.
 */
public final class ServiceCallJob extends SuspendLambda {
    public final SheetState state;
    public final int kind;

    public ServiceCallJob(SheetState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceCallJob) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ServiceCallJob(state, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SheetValue target;
        switch (kind) {
            case 3:
                target = SheetValue.Hidden;
                break;
            case 4:
                target = SheetValue.Expanded;
                break;
            // Any kind other than 3 or 4 lands here, not only 5.
            default:
                target = SheetValue.PartiallyExpanded;
                break;
        }
        state.anchoredState.currentValue.setValue(target);
        return UnitValue.INSTANCE;
    }
}
