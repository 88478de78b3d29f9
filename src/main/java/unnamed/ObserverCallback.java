/*
 * A Function0 that switches on kind. Only kind 25 is handled, and target must then be a
 * TableInvalidationObserver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument chosen by kind: 25 tells a TableInvalidationObserver's tracker whether
 * a refresh may run now, which is while the database is open.
 */
public final class ObserverCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ObserverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                // Returns the boxed result of isOpen, read afresh on every invoke.
                return ((TableInvalidationObserver) this.target).database.isOpen();
            default:
                // Any other kind throws IllegalStateException with the kind in the message.
                throw new IllegalStateException("ObserverCallback kind " + this.kind);
        }
    }
}
