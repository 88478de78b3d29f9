/*
 * Immutable pair of a queued value and its PendingTarget, the item PendingCollector keeps in its
 * list.
 */
package unnamed;

/**
 * A queued value with the target it goes to.
 */
public final class PendingEntry {
    public final Object value;
    public final PendingTarget target;

    public PendingEntry(Object value, PendingTarget target) {
        this.value = value;
        this.target = target;
    }
}
