/*
 * EMPTY is a unique object, so identity checks tell it apart from null and from every real value.
 */
package unnamed;

/**
 * The initial value of StateHolder's process-wide reference: no state pending yet.
 */
public final class StateDefaults {
    public static final Object EMPTY = new Object();
}
