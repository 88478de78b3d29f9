/*
 * A mutable int that a lambda can raise and its caller can read afterwards.
 */
package unnamed;

/**
 * A count a lambda raises while it runs.
 */
public final class MutableCounter {
    public int count;
}
