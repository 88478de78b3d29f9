/*
 * Holds at most one Listener, which other code sets, replaces and clears in place.
 */
package unnamed;

/**
 * A place for one listener; null while no listener is set.
 */
public final class Slot {
    public Listener listener;
}
