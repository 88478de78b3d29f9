/*
 * A mutable holder for a fling's unused velocity, written in place.
 */
package unnamed;

/**
 * What a fling leaves over: the velocity, in pixels per second along the scrolled axis, that its
 * scrolling did not use (0 when the fling ran out inside the content).
 */
public final class ScrollResult {
    public float value;
}
