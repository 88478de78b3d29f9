/*
 * A plain state holder. lock guards needsSync and syncLock serialises the syncs, so callers must
 * take the matching lock themselves.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The invalidation tracker's state of the observed tables. needsSync, set under lock, asks the
 * next sync to set up the change triggers again (after a new modification log table was made).
 */
public final class ObservedTables {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean needsSync;
    /**
     * Held through a whole trigger sync, so that one sync runs at a time.
     */
    public final ReentrantLock syncLock = new ReentrantLock();
    /**
     * One entry per table of the tracker (tableNames order): how many observers watch it, and
     * whether its triggers are set up. Empty until tables are observed.
     */
    public long[] observerCounts = new long[0];
    /**
     * observedFlags runs parallel to observerCounts: index i means the same table in both arrays,
     * so they must be resized together.
     */
    public boolean[] observedFlags = new boolean[0];
}
