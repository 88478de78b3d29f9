/*
 * Wraps one work item, held as an untyped Object, for a WorkRegistry.
 */
package unnamed;

/**
 * An entry of a WorkRegistry: its work item (a WorkItem).
 */
public final class WorkEntry {
    public final Object item;

    public WorkEntry(Object item) {
        this.item = item;
    }
}
