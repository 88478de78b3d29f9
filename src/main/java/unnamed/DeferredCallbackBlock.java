/*
 * A Kotlin suspend-lambda state machine. invoke builds a fresh copy through create and drives its
 * invokeSuspend. Both kinds end at the same check on animations.endSession. That check clears
 * endSession before calling callback with sessionId, so a newer gesture that replaced endSession
 * suppresses this report. Because endSession is cleared before the call, callback runs at most
 * once for each awaited end.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * The coroutine that reports a gesture's end late: kind 0 after delayMillis, kind 1 once the
 * running fling, settle and zoom fling are done. It reports only if that gesture's end is still
 * the one awaited.
 */
public final class DeferredCallbackBlock extends SuspendLambda {
    public final GestureAnimations animations;
    public final Function1 callback;
    public final long sessionId;
    public final int kind;
    public long delayMillis;
    int label;

    public DeferredCallbackBlock(GestureAnimations animations, Function1 callback, long sessionId, Continuation completion, int kind) {
        super(2, completion);
        this.animations = animations;
        this.callback = callback;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeferredCallbackBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        DeferredCallbackBlock copy = new DeferredCallbackBlock(animations, callback, sessionId, completion, kind);
        // delayMillis is set after construction, so the copy must take it explicitly; otherwise it
        // would keep the default 0 and kind 0 would wait zero milliseconds.
        copy.delayMillis = delayMillis;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Label 4 is the final state for both kinds, so any larger label means the frame was
        // resumed in a state this code never sets.
        if (label > 4) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            if (label == 0) {
                // The label jumps straight to 4 before the delay, so a resume skips this branch
                // and goes directly to the end-session check.
                label = 4;
                if (DelayKt.delay(delayMillis, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
        } else {
            // Labels 1 to 3 wait for the fling, the settle and the zoom fling in turn.
            while (label < 3) {
                // Labels 0, 1 and 2 pick the fling, settle and zoom-fling tasks. The label is
                // raised before joining, so a resume after suspension moves on to the next job
                // rather than joining the same one again.
                LaunchedTask task = label == 0 ? animations.flingJob : label == 1 ? animations.settleJob : animations.zoomFlingJob;
                label++;
                // A missing task, or a task with no job, is passed over without suspending.
                Job job = task != null ? task.job : null;
                if (job != null && job.join(this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
            label = 4;
        }
        GestureId waiting = animations.endSession;
        // If a later gesture set endSession to value 8 while this block waited for session 7, the
        // values differ and nothing is reported.
        if (waiting != null && waiting.value == sessionId) {
            animations.endSession = null;
            callback.invoke(sessionId);
        }
        return UnitValue.INSTANCE;
    }
}
