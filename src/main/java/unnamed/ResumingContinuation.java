/*
 * Continuation for a suspend function that keeps the function's saved locals between suspensions.
 * On resume it stores the result, sets the sign bit in flags and calls back into the owner's
 * execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Frame delegateState;
    public Marker pending;
    public Object result;
    public int flags;
    public final SuspendFunction owner;

    public ResumingContinuation(SuspendFunction owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption of this continuation, not a fresh
        // call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
