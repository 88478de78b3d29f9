/*
 * Each snapshot pins its id in the shared globals when constructed and drops that pin through
 * releasePinned, which expects the caller to already hold SnapshotKt.lock. closeSnapshot takes the
 * lock itself to drop the id from the open set. Subclasses supply disposal, observers, nesting and
 * modification tracking.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

/**
 * Base of the package's own snapshot copy (ReadOnlySnapshot): an id, the ids it treats as
 * invalid, whether it was disposed, and the pin it holds on its id until released. The app's state
 * lives in androidx's snapshots; androidx's Snapshot is sealed and its members internal, so this
 * copy has its own base.
 */
public abstract class Snapshot {
    public long id;
    public SnapshotIdSet invalid;
    public boolean disposed;
    /**
     * Whether this snapshot's id is still in SnapshotKt.globals.pinned.
     */
    public boolean pinned;

    public Snapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        // The pin is added under the lock because the pinned list is shared by every snapshot.
        // Setting pinned lets releasePinned remove this entry exactly once.
        synchronized (SnapshotKt.lock) {
            SnapshotKt.globals.pinned.add(id);
            this.pinned = true;
        }
    }

    public long getId() {
        return id;
    }

    public abstract void dispose();

    public abstract TextCallback getReadObserver();

    public abstract boolean isReadOnly();

    public abstract TextCallback getWriteObserver();

    /**
     * A snapshot nested in this one was taken; nestedDeactivated undoes it.
     */
    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void onObjectsInitialized();

    public abstract void recordModified(StateObject state);

    public abstract Snapshot takeNestedSnapshot(TextCallback readObserver);

    /**
     * Removes this snapshot's id from the open snapshots.
     */
    public void closeSnapshot() {
        synchronized (SnapshotKt.lock) {
            SnapshotKt.globals.openSnapshots.remove(id);
        }
    }

    /**
     * Releases this snapshot's pin on its id (once); called with SnapshotKt.lock held.
     */
    public void releasePinned() {
        if (pinned) {
            // Only the first matching entry is removed, so another pin on the same id, such as a
            // nested snapshot's, stays in the list.
            SnapshotKt.globals.pinned.remove(Long.valueOf(id));
            pinned = false;
        }
    }
}
