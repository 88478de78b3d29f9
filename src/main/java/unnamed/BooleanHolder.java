/*
 * A mutable flag the callee writes and the caller reads afterwards.
 */
package unnamed;

/**
 * One boolean that a callee sets for its caller.
 */
public final class BooleanHolder {
    public boolean value;
}
