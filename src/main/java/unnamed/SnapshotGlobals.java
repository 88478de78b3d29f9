/*
 * Open ids are a set, so each id appears once; pins are a list, so one id can hold several entries
 * at once, one per live snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The shared state of the package's own snapshots: the ids still open, and one entry per live
 * snapshot pinning its id (nested read-only snapshots share their parent's id). Guarded by
 * SnapshotKt.lock.
 */
public final class SnapshotGlobals {
    public final HashSet<Long> openSnapshots = new HashSet<>();
    public final ArrayList<Long> pinned = new ArrayList<>();
}
