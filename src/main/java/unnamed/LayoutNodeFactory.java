/*
 * Wraps a no-argument function whose behaviour depends on kind, for callers such as
 * Composer.createNode that need a node factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value that makes or does one thing, chosen by kind: 0 makes a new layout node
 * for Composer.createNode.
 */
public final class LayoutNodeFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public LayoutNodeFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kinds 14 and 15 return Unit; every other kind, including 0, falls through to
        // default.
        switch (kind) {
            case 14:
                // TableInvalidationObserver.onInvalidated: runs when a refresh is scheduled; the
                // database stays open between refreshes, so there is nothing to prepare.
                return kotlin.Unit.INSTANCE;
            case 15:
                // TableInvalidationObserver.refreshRunnable: runs when a refresh has finished;
                // nothing is to be released.
                return kotlin.Unit.INSTANCE;
            default:
                // Each call makes a new node; nothing is cached.
                return new EmptyLayoutNode();
        }
    }
}
