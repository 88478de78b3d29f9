/*
 * A two-step state machine around one delay. Every start goes through create to a fresh copy,
 * which waits, then checks the gesture state and reports at most once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The coroutine that, when no second tap has come within the double-tap time, reports the pending
 * tap as a single tap at point. ref holds this coroutine's own task, to know the pending tap is
 * still its own.
 */
public final class TapTimeoutBlock extends SuspendLambda {
    public final TouchGestureState state;
    public final ValueRef ref;
    public final ScreenPoint point;
    public final int kind;
    /**
     * 0 before the delay and 1 once it has been entered; any other value means resume came without
     * invoke.
     */
    int label;

    public TapTimeoutBlock(TouchGestureState state, ValueRef ref, ScreenPoint point, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.ref = ref;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs a new copy from create, so this instance's own label is not advanced by
        // it.
        return ((TapTimeoutBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TapTimeoutBlock(state, ref, point, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before delay so that, if delay suspends, the resume enters case 1
                // and carries on after the wait.
                label = 1;
                if (DelayKt.delay(state.doubleTapTimeoutMillis, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A cancelled delay resumes with a failure, which throws here, so a cancelled
                // timer reports nothing.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TapRecord record = state.tapRecord;
        // The identity check stops a stale timer: once another tap has replaced the pending one,
        // its timeoutJob is a different task and this coroutine does nothing.
        if (record instanceof PendingTap && ((PendingTap) record).info.timeoutJob == ref.element) {
            state.tapRecord = NoTap.INSTANCE;
            state.camera.onTap(point);
        }
        return UnitValue.INSTANCE;
    }
}
