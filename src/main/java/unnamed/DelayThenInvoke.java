/*
 * Continuation-passing form of a suspend function: the frame records the label, scope and next so
 * the call can be re-entered when the delay resumes it. At label 0 the function stores its
 * arguments and delays. If delay returns without suspending, execution falls through with the
 * original arguments. Otherwise the resumed frame restores them at label 1. Either way the
 * function ends by returning next.invoke(scope).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * The suspend function whose frame is SuspendContinuation. No caller of it is known; its shape
 * comes from that frame, which keeps scope and next across one wait: it waits timeMillis, then
 * gives back what next makes of scope.
 */
public final class DelayThenInvoke {
    public static Object invoke(DelayReceiver scope, long timeMillis, Function1 next, Continuation completion) {
        SuspendContinuation frame;
        // A frame with the sign bit set is being resumed; anything else starts a fresh call.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            // Removing the sign bit leaves the real label; for example, a stored Integer.MIN_VALUE
            // + 1 becomes 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.scope = scope;
                frame.next = next;
                frame.label = 1;
                if (DelayKt.delay(timeMillis, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                scope = frame.scope;
                next = frame.next;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return next.invoke(scope);
    }
}
