package unnamed;

import com.fenvatix.gps.db.TripDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Registers with an InvalidationTracker and coordinates refreshes after the tracked tables are
 * invalidated.
 */
public final class TableInvalidationObserver {
    public final TripDatabase_Impl database;
    public final InvalidationTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final LayoutNodeFactory onInvalidated;
    public final LayoutNodeFactory refreshRunnable;
    public final Object monitor;

    public TableInvalidationObserver(TripDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        // The tracker reports invalidated table names back through notifyInvalidatedObservers on
        // this instance.
        this.tracker = new InvalidationTracker(database, shadowTablesMap, viewTables, tableNames, database.useTempTable, new MapEventDispatcher(1, this, TableInvalidationObserver.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 3));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.onInvalidated = new LayoutNodeFactory(this, 14);
        this.refreshRunnable = new LayoutNodeFactory(this, 15);
        Collections.newSetFromMap(new IdentityHashMap());
        this.monitor = new Object();
        this.tracker.invalidationCallback = new ObserverCallback(25, this);
    }

    public final void refreshAsync() {
        InvalidationTracker tracker = this.tracker;
        LayoutNodeFactory callable = this.refreshRunnable;
        // The pending flag lets only one refresh launch at a time; calls made while it is already
        // set return without doing anything.
        if (tracker.pending.compareAndSet(false, true)) {
            CoroutineScope coroutineScope = tracker.database.scope;
            // The database scope must be initialized before any refresh, or this throws.
            if (coroutineScope == null) {
                TrackDetailKt.throwUninitialized("coroutineScope");
                throw null;
            }
            CommonPartsKt.launchInScope(coroutineScope, new DispatcherHolder(DispatcherHolder.instance), new RefreshTask(tracker, callable, null, 12), 2);
            return;
        }
    }
}
