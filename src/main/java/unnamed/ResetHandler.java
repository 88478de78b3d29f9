/*
 * A hand-written suspend lambda of two arguments. invoke makes a fresh copy on each call, so one
 * instance can run many times, and that copy's invokeSuspend does the work. The first pass parks a
 * continuation with the controller. The second pass, after that continuation is resumed, only
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine that shows a loading indicator and waits: it raises its controller's flag, leaves
 * a cancellable continuation with the controller and suspends until that continuation is resumed
 * or cancelled. Kind 1 is the only one its callers use.
 */
public final class ResetHandler extends SuspendLambda {
    public final LoadingStateController controller;
    public final int kind;
    public int label;

    public ResetHandler(LoadingStateController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ResetHandler(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ResetHandler) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 means the frame was resumed after the wait, so nothing is left to do.
        if (label != 0) {
            return UnitValue.INSTANCE;
        }
        label = 1;
        // Mode 1: cancellable; cancelling this coroutine cancels the wait.
        CancelState waiter = new CancelState(1, intercepted());
        waiter.initCancellability();
        controller.flags.set(Boolean.TRUE);
        controller.continuation = waiter;
        // This is COROUTINE_SUSPENDED while nobody has resumed the waiter. Otherwise the wait is
        // already over and Unit is returned at once.
        Object waited = waiter.getResult();
        return waited == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? waited : UnitValue.INSTANCE;
    }
}
