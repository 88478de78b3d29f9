/*
 * Keeps the suspension state of the owner's load call. When resumed, invokeSuspend saves the
 * result, flags label and calls load again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public kotlinx.coroutines.Job sourceJob;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendLambdaState(final SuspendingSource owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption of this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, null, this);
    }
}
