/*
 * A coroutine body with no suspension points: each run checks the incoming result and finishes
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine LayerAddAction kind 27 launches for a host on each invocation; it has no steps of
 * its own and completes at once.
 */
public final class TransitionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionHost host;

    public TransitionJob(ActionHost host, Continuation completion) {
        // The 2 is the arity: scope and completion.
        super(2, completion);
        this.host = host;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each invocation gets a fresh job bound to its completion; the value argument is not
        // used.
        return new TransitionJob(host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TransitionJob) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown instead of finishing normally.
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
