/*
 * A suspend lambda that runs onShow under a 1.5-second limit and then clears the controller's
 * flag. The first pass calls withTimeoutOrNull. If that suspends, the frame resumes later with
 * label 1, and then it only clears the flag and rethrows any failure. Every way out goes through
 * dismiss: normal completion, timeout, a thrown exception or resumption.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * A loading indicator's turn while it holds the mutex: it shows for at most 1.5 seconds through
 * onShow, then clears the controller's flag, unless the priority is PreventUserInput. Kind 3 is
 * the only one its callers use.
 */
public final class RunWrapper extends SuspendLambda {
    public final LoadingStateController controller;
    public final ResetHandler onShow;
    public final RunBlock priority;
    public final int kind;
    public int label;

    public RunWrapper(LoadingStateController controller, ResetHandler onShow, RunBlock priority, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.onShow = onShow;
        this.priority = priority;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RunWrapper(controller, onShow, priority, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RunWrapper) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            // The flag is cleared whether the wait ended, timed out or failed.
            dismiss();
            ResultKt.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        // Set before the call, so a later resumption takes the first branch instead of starting
        // the wait again.
        label = 1;
        Object waited;
        try {
            // Returns null after 1500 ms if onShow has not finished. The result itself is unused;
            // only whether the call suspended matters.
            waited = TimeoutKt.withTimeoutOrNull(1500L, onShow, this);
        } catch (Throwable t) {
            dismiss();
            throw t;
        }
        if (waited == suspended) {
            return suspended;
        }
        dismiss();
        return UnitValue.INSTANCE;
    }

    private void dismiss() {
        // PreventUserInput leaves the flag raised.
        if (priority != RunBlock.PreventUserInput) {
            controller.reset();
        }
    }
}
