/*
 * A mutable boolean that a lambda can set and its caller can read afterwards.
 */
package unnamed;

/**
 * A boolean a lambda may set for its caller.
 */
public final class MutableFlag {
    public boolean value;
}
