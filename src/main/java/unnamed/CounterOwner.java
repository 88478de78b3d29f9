/*
 * Holds one StateCounter reference, fixed at construction, with no logic of its own.
 */
package unnamed;

/**
 * Holds the counter that a released handle counts down.
 */
public final class CounterOwner {
    public final StateCounter counter;

    public CounterOwner(StateCounter counter) {
        this.counter = counter;
    }
}
