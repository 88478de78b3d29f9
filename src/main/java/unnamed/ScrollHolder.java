/*
 * A mutable counter of fling distance already dispatched, updated in place.
 */
package unnamed;

/**
 * How much of a running fling has been dispatched so far.
 */
public final class ScrollHolder {
    public float consumed;
}
