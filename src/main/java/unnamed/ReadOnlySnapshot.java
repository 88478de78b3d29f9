/*
 * Snapshot that can only be read: writes throw, there is no write observer, and nested snapshots
 * are again read-only. It registers with its parent on creation and deregisters once on dispose.
 * It cannot itself act as a parent, so nested snapshots attach to the same parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

public final class ReadOnlySnapshot extends Snapshot {
    public final TextCallback readObserver;
    public final Snapshot parent;

    public ReadOnlySnapshot(long id, SnapshotIdSet snapshotIdSet, TextCallback function1, Snapshot snapshot) {
        super(id, snapshotIdSet);
        this.readObserver = function1;
        this.parent = snapshot;
        // Counts this snapshot as active on the parent; dispose undoes it.
        snapshot.nestedActivated();
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent;
        // The disposed flag makes repeated dispose calls no-ops, so the parent is deactivated only
        // once.
        if (this.disposed) {
            return;
        }
        if (this.id != snapshot.getId()) {
            closeSnapshot();
        }
        snapshot.nestedDeactivated();
        this.disposed = true;
        synchronized (SnapshotKt.lock) {
            releasePinned();
        }
    }

    @Override
    public final TextCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final TextCallback getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        Snapshots.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Snapshots.unsupported();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject trackedState) {
        SnapshotGlobals globals = SnapshotKt.globals;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(TextCallback function1) {
        long snapshotId = this.id;
        SnapshotIdSet snapshotIdSet = this.invalid;
        TextCallback function12 = this.readObserver;
        // The nested snapshot reuses this id and invalid set and combines the new and existing
        // read observers. It hangs off this.parent, because nestedActivated here always throws.
        return new ReadOnlySnapshot(snapshotId, snapshotIdSet, SnapshotKt.mergedReadObserver(function1, function12, true), this.parent);
    }
}
