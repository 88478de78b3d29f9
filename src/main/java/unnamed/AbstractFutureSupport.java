/*
 * Holds one future's result in f, which is written once by compare-and-swap through ATOMIC_HELPER.
 * Only the call whose swap wins goes on to complete, so waiters are drained and listeners closed
 * once per future. extractResult turns a finished Future into f's encoding, so one future can pass
 * its outcome on to another.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;

/**
 * A future's value cell, set once: f is its value (null while pending; NULL_VALUE for a null
 * result, a kotlin.Result.Failure for a failure, a DeferredCompletionTask while it waits for
 * another future), g its listeners and h its waiting threads. The field names are bound in
 * SynchronizerUpdaters.
 */
public class AbstractFutureSupport {
    /** Stands for a null result, as null means "not set yet". */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicOperations ATOMIC_HELPER = new SynchronizerUpdaters();

    public volatile Object f;
    public volatile ListenerNode g;
    public volatile WaiterNode h;

    /** True once a value (not a pending DeferredCompletionTask) is set. */
    public boolean isDone() {
        Object value = f;
        return value != null && !(value instanceof DeferredCompletionTask);
    }

    /** Sets the value if none is set yet; true when this call set it. */
    public boolean set(Object value) {
        // The swap expects null, so it fails once f holds any value or a pending
        // DeferredCompletionTask. A null result is stored as NULL_VALUE so that it is not read as
        // pending.
        if (ATOMIC_HELPER.casValue(this, null, value == null ? NULL_VALUE : value)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Wakes every thread waiting for future and closes its listener chain.
     */
    public static void complete(AbstractFutureSupport future) {
        WaiterNode waiter = ATOMIC_HELPER.exchangeWaiters(future);
        // The walk stops at the end of the chain or at TOMBSTONE, and a node whose thread is
        // already cleared is not unparked.
        while (waiter != null && waiter != WaiterNode.TOMBSTONE) {
            Thread thread = waiter.a;
            if (thread != null) {
                waiter.a = null;
                LockSupport.unpark(thread);
            }
            waiter = waiter.b;
        }
        ATOMIC_HELPER.exchangeTopState(future);
    }

    /**
     * The value a completed source future hands on, in f's form: its value (NULL_VALUE for null)
     * or a failure holding what it threw.
     */
    public static Object extractResult(Future source) {
        try {
            // Blocks while source is unfinished. Checked outcomes become failures instead of being
            // thrown: an ExecutionException gives its cause, while cancellation or interruption
            // gives the exception itself.
            Object value = source.get();
            return value == null ? NULL_VALUE : value;
        } catch (ExecutionException e) {
            return new kotlin.Result.Failure(e.getCause());
        } catch (CancellationException | InterruptedException e) {
            return new kotlin.Result.Failure(e);
        }
    }
}
