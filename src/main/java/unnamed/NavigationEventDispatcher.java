package unnamed;

/**
 * Dispatches navigation events (back gestures) to the handlers registered with it.
 */
public final class NavigationEventDispatcher {
}
