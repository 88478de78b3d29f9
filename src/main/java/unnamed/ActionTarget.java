/*
 * Subclasses define apply, and current holds the value that apply starts from.
 */
package unnamed;

/**
 * A value an amount is applied to (SuspendingAction): apply(current, amount, source) changes it
 * from its current value.
 */
public abstract class ActionTarget {
    public Object current;

    public abstract void apply(Object current, long amount, int source);
}
