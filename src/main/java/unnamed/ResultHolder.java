/*
 * A mutable box that starts at 0, with no synchronisation on value.
 */
package unnamed;

/**
 * One float that a callee sets for its caller.
 */
public final class ResultHolder {
    public float value;
}
