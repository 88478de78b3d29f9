/*
 * An immutable pair of a bounds supplier and the coroutine waiting on it; ScrollIntoViewNode reads
 * the newest request's bounds to decide how far to scroll.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A request to bring bounds into view: where they are now (a Provider of Bounds, or null), and
 * the coroutine resumed once they are visible.
 */
public final class ScrollRequest {
    public final Provider bounds;
    public final Continuation continuation;

    public ScrollRequest(Provider bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
