/*
 * A continuation wrapper that accepts one result. The result is either stored while the caller has
 * not yet decided or forwarded to the delegate after suspension. Changes to result go through an
 * atomic field updater, so concurrent resumes race only on compareAndSet.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CallerFrame {
    /**
     * Updates the volatile result field atomically. Its name string must match the field declared
     * below.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    @Override
    public final void resumeWith(Object obj) {
        // The loop retries when compareAndSet fails because another thread changed result between
        // the read and the swap.
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // While undecided, the result is stored in place, and the caller reads it instead of
            // suspending.
            if (obj2 != coroutineSingletons) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Once suspended, the state moves to RESUMED before the delegate is resumed, so
                // only the thread that wins the swap forwards the result.
                if (obj2 == coroutineSingletons2) {
                    if (resultUpdater.compareAndSet(this, coroutineSingletons2, CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } else {
                    // Any other state, RESUMED or a stored result, means a second resume, which
                    // goes to Fail.error.
                    Fail.error("Already resumed");
                    return;
                }
            } else if (resultUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                return;
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /**
     * Reports the delegate as the caller frame only when it is one; otherwise null.
     */
    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation(Continuation continuation) {
        // Starting in COROUTINE_SUSPENDED means the first resumeWith forwards straight to the
        // delegate.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }
}
