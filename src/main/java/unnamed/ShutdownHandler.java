/*
 * Completion handler that moves the recomposer to ShutDown while holding its state lock.
 */
package unnamed;

/** Runs when the recomposer's runner job completes: the recomposer then reaches ShutDown. */
public final class ShutdownHandler {
    public final int id;
    public final RecomposerCore recomposer;
    public final Throwable cause;

    public ShutdownHandler(int id, RecomposerCore recomposer, Throwable cause) {
        this.id = id;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    public void invoke(Throwable jobCause) {
        synchronized (recomposer.stateLock) {
            Throwable closeCause = cause;
            // The close cause stays primary. A different job failure is attached to it as
            // suppressed, and the same throwable is never added to itself, which addSuppressed
            // forbids.
            if (closeCause != null && jobCause != null && jobCause != closeCause) {
                closeCause.addSuppressed(jobCause);
            }
            recomposer.closeCause = closeCause;
            recomposer.state.update(null, RecomposerState.ShutDown);
        }
    }
}
