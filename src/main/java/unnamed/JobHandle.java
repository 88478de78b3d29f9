/*
 * Lets callers cancel a job with a cause and register a handler for when it completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Handle to a running job: it can be cancelled and told what to run when it completes. */
public interface JobHandle {
    void cancel(CancellationException cause);

    void invokeOnCompletion(ShutdownHandler handler);
}
