/*
 * An interface with a single method, accept, through which a receiver takes each StateUpdate
 * handed to it.
 */
package unnamed;

/**
 * Takes the state updates bound to it through a function reference (MapEventDispatcher 1 and 2).
 */
public interface StateReceiver {
    void accept(StateUpdate update);
}
