/*
 * Coroutine body that moves a sheet straight to Expanded. invoke makes a fresh job carrying the
 * same state and kind and runs it with Unit. invokeSuspend rethrows a failed result, then writes
 * the new current value directly. kind is carried into each new job, but the body writes Expanded
 * whatever its value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that expands a bottom sheet: its anchored state settles at Expanded. Kind 6 is the
 * only one its callers use.
 */
public final class SheetExpandJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState state;
    public final int kind;

    public SheetExpandJob(SheetState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SheetExpandJob(state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetExpandJob) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.anchoredState.currentValue.setValue(SheetValue.Expanded);
        return UnitValue.INSTANCE;
    }
}
