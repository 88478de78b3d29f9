/*
 * Pairs a camera transition id with a deferred value that waiting code can await. resume completes
 * the deferred with a value and cancel cancels it. A deferred completes only once, so any call
 * after the first has no effect.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A camera transition somebody waits for: done completes once the map reports the transition
 * finished (resume), or fails when it is cancelled.
 */
public final class CompletableTransition {
    public final long id;
    /**
     * Created without a parent job, so cancelling other work does not cancel this deferred.
     */
    public final CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred(null);

    public CompletableTransition(long id) {
        this.id = id;
    }

    public void resume(Object value) {
        done.complete(value);
    }

    public void cancel() {
        done.cancel(null);
    }
}
