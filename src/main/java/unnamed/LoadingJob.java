/*
 * A two-parameter Kotlin suspend lambda that runs once and never suspends. invoke builds a fresh
 * copy through create and runs it. The copy resets the controller and finishes with the Unit
 * value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that dismisses a loading indicator: it clears its controller's flag. Kind 0 is the
 * only one its callers use.
 */
public final class LoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingStateController controller;
    public final int kind;

    public LoadingJob(LoadingStateController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each copy keeps the same controller and kind, so only the completion differs between
        // instances.
        return new LoadingJob(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadingJob) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure the coroutine was resumed with is rethrown before the controller is touched,
        // so a failed start leaves the flag as it was.
        ResultKt.throwOnFailure(result);
        controller.reset();
        return UnitValue.INSTANCE;
    }
}
