package unnamed;

/**
 * How a library scroll anchor reacts to scrolling.
 */
public final class ScrollBehavior {
}
