package unnamed;

/**
 * The state of a library layout; this app keeps none.
 */
public final class LayoutState {
}
