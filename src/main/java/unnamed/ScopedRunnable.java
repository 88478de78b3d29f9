package unnamed;

/**
 * Timed runnable that passes target to handler when run.
 */
public final class ScopedRunnable extends TimedRunnable {
    public final ScopeTarget target;
    public final CancelState handler;

    public ScopedRunnable(ScopeTarget target, long time, CancelState handler) {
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
        // The handler's text is appended to the base description.
        return new StringBuilder(super.toString()).append(this.handler).toString();
    }
}
