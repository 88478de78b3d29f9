package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Holds next, scope, label and result across a suspension; invokeSuspend re-enters DelayThenInvoke.invoke with
 * itself.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Function1 next;
    public DelayReceiver scope;
    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as resumed
        this.label |= 1 << 31;
        return DelayThenInvoke.invoke(null, 0L, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
