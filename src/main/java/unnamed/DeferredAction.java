/*
 * invoke takes style.lock, removes action from style.pendingActions, and always returns the unit
 * value.
 */
package unnamed;

/**
 * Kind 26: the cleanup of a source attachment queued in a style; it takes the attachment out of the
 * queue if it has not run yet.
 */
public final class DeferredAction implements OnClickLambda {
    public final int kind;
    public final StyleContext style;
    public final OnClickLambda action;

    public DeferredAction(int kind, StyleContext style, OnClickLambda action) {
        this.kind = kind;
        this.style = style;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The removal runs under the style's lock, so it is serialised with other code holding
        // that lock; the finally releases the lock even if remove throws.
        style.lock.acquire();
        try {
            style.pendingActions.remove(action);
        } finally {
            style.lock.release();
        }
        return UnitValue.INSTANCE;
    }
}
