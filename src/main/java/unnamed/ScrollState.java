package unnamed;

/**
 * The scroll state the map's gesture state is given; it asks nothing of it yet.
 */
public final class ScrollState {
}
