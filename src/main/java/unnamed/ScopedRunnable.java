/*
 * A delayed event-loop task that, when it runs, hands the stored dispatcher to its CancelState
 * handler.
 */
package unnamed;

public final class ScopedRunnable extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public final kotlinx.coroutines.CoroutineDispatcher target;
    public final CancelState handler;

    public ScopedRunnable(kotlinx.coroutines.CoroutineDispatcher target, long time, CancelState handler) {
        // time goes to DelayedTask as the moment the task becomes due.
        super(time);
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.handle(this.target);
    }

    @Override
    public final String toString() {
        // Appends the handler to the base task's description.
        return new StringBuilder(super.toString()).append(this.handler).toString();
    }
}
