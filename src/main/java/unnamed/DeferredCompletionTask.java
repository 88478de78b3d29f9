/*
 * Copies the result of a source future into its owner once, and then completes the owner.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Runnable that completes the deferred owner when the task is current.
 */
public final class DeferredCompletionTask implements Runnable {
    public final AbstractFutureSupport owner;
    public final Future source;

    public DeferredCompletionTask(AbstractFutureSupport owner, Future source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        // Acts only while owner.f still holds this task; the compare-and-set swaps this task for
        // the result, so if another thread changed the value first, this run returns and complete
        // is not called twice.
        if (owner.f == this) {
            Object result = AbstractFutureSupport.extractResult(source);
            if (!AbstractFutureSupport.ATOMIC_HELPER.casValue(owner, this, result)) {
                return;
            }
            AbstractFutureSupport.complete(owner);
        }
    }
}
