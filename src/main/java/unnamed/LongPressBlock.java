/*
 * A suspend lambda with two states: label 0 starts the long-press delay, and label 1 is the resume
 * after it. Once the delay has passed without a failure, it sets longPressed and clears the
 * tap-down position.
 */
package unnamed;

import android.view.ViewConfiguration;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The coroutine started on a finger down that, once the finger has stayed down for the long-press
 * time, marks the touch a long press (no longer a tap).
 */
public final class LongPressBlock extends SuspendLambda {
    public final TouchGestureState state;
    public final long position;
    public final int kind;
    int label;

    public LongPressBlock(TouchGestureState state, long position, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LongPressBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // create copies state, position and kind into a fresh instance, whose label starts at 0.
        return new LongPressBlock(state, position, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // If the job is cancelled during the delay, the resume carries a failure that
                // throwOnFailure rethrows at label 1, so the touch is never marked.
                if (DelayKt.delay(ViewConfiguration.getLongPressTimeout(), this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 exist, so any other value cannot be a valid resume.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.longPressed = true;
        // With no down position left, the coming finger up is not handled as a tap.
        state.tapDownPosition = null;
        return UnitValue.INSTANCE;
    }
}
