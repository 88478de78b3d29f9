package unnamed;

import java.util.UUID;

/**
 * A work item known by its id e.
 */
public final class WorkItem {
    public final UUID e;

    public WorkItem(UUID e) {
        this.e = e;
    }
}
