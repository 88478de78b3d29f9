/*
 * An immutable record of a work item's UUID.
 */
package unnamed;

import java.util.UUID;

/**
 * A work item known by its id.
 */
public final class WorkItem {
    public final UUID id;

    public WorkItem(UUID id) {
        this.id = id;
    }
}
