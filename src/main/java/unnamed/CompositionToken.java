package unnamed;

/**
 * Identifies a composition that content moves from or to.
 */
public final class CompositionToken {
}
