/*
 * A single public, mutable field with no methods; users set and reset it directly.
 */
package unnamed;

/**
 * The accent of a dead key pressed last, kept for the next key; null when none.
 */
public final class DeadKeyTracker {
    public Integer pendingAccent;
}
