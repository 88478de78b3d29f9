/*
 * A single-method callback through which a scrolling gesture applies deltas.
 */
package unnamed;

/**
 * Scrolls by a delta (an Offset) from the given source; returns the delta consumed.
 */
public interface ScrollScope {
    Object scrollBy(Offset delta, int source);
}
