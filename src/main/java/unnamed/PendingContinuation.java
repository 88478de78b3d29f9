/*
 * Adapts a Kotlin Continuation to Resumable. resume hands the value straight to resumeWith, so a
 * failure has to arrive already wrapped as a failed Result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A waiting continuation resumed once with a value. */
public final class PendingContinuation implements Resumable {
    public final kotlin.coroutines.Continuation continuation;
    public final AtomicBoolean fired = new AtomicBoolean(false);

    public PendingContinuation(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
