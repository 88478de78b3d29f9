package unnamed;

/**
 * A callback that can be closed; EmptyCallback is the one that does nothing.
 */
public interface CloseableCallback {
}
