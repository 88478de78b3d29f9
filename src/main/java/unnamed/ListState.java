/*
 * Holds a starting item and a dispatcher as given; both are final, so changing either needs a new
 * state.
 */
package unnamed;

/**
 * A library list's default scroll state: the item it starts at (none) and its dispatcher.
 */
public final class ListState {
    public final Object initialItem;
    public final Dispatcher dispatcher;

    public ListState(Object initialItem, Dispatcher dispatcher) {
        this.initialItem = initialItem;
        this.dispatcher = dispatcher;
    }
}
