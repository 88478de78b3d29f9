/*
 * A mutable, insertion-ordered list of PendingEntry values; nothing in this class runs or empties
 * it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Queues values with their targets until they are run.
 */
public final class PendingCollector {
    public final ArrayList<PendingEntry> pending = new ArrayList<>();
}
