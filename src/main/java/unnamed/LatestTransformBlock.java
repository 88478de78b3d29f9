/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy bound to the given completion
 * and starts it, and invokeSuspend calls the flow's transform once with the stored collector and
 * value. The label field records whether the transform has been started, so a resumption after a
 * suspension returns Unit instead of calling it again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine that runs a LatestTransformFlow's transform on one value, into collector; the
 * next value cancels it.
 */
public final class LatestTransformBlock extends SuspendLambda {
    public final LatestTransformFlow flow;
    public final FlowCollector collector;
    public final Object value;
    public int label;

    public LatestTransformBlock(LatestTransformFlow flow, FlowCollector collector, Object value, Continuation completion) {
        // Arity 2: the coroutine scope and the completion.
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
        this.value = value;
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new LatestTransformBlock(flow, collector, value, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LatestTransformBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows the failure when the block is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so that the resumption that follows a suspended
            // transform skips straight to the Unit return.
            label = 1;
            // Passes the suspension marker up, so the caller waits until the transform resumes
            // this continuation.
            if (flow.transform.invoke(collector, value, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return UnitValue.INSTANCE;
    }
}
