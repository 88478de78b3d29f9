package unnamed;

/**
 * The animation that scrolls content toward the bounds it brings into view.
 */
public final class ScrollAnimator {
}
