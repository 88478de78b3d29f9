package unnamed;

/**
 * Dispatches the composition's work; DispatcherHolder.DEFAULT is the shared one.
 */
public final class Dispatcher {
}
