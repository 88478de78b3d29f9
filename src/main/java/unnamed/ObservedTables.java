package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The invalidation tracker's state of the observed tables. needsSync, set under lock, asks the
 * next sync to set up the change triggers again (after a new modification log table was made).
 */
public final class ObservedTables {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean needsSync;
}
