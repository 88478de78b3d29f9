/*
 * DEFAULT is created once, when the class loads, and every reader shares it.
 */
package unnamed;

/**
 * Holds the shared dispatcher.
 */
public final class DispatcherHolder {
    public static final Dispatcher DEFAULT = new Dispatcher();
}
