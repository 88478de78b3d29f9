/*
 * A mutable int counter; callers change its public count field directly, and it starts at zero.
 */
package unnamed;

/**
 * A count that code changes in place, such as the presses on a node that have not ended.
 */
public final class IntCounter {
    public int count;
}
