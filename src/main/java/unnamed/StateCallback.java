/*
 * An abstract pair of hooks, begin and reset, that subclasses implement.
 */
package unnamed;

/**
 * Told when a load begins and when its state goes back to the default.
 */
public abstract class StateCallback {
    public abstract void begin();

    public abstract void reset();
}
