package unnamed;

/**
 * An entry of a WorkRegistry registry: a is its work item (a WorkItem).
 */
public final class WorkEntry {
    public final Object a;

    public WorkEntry(Object a) {
        this.a = a;
    }
}
