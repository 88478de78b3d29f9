/*
 * Connects a database to an InvalidationTracker and passes invalidations on to observers. The
 * tracker receives a function that hands each set of changed table names to
 * notifyInvalidatedObservers, which calls every function stored in observerMap. refreshAsync asks
 * the tracker for a refresh on the database's coroutine scope with the IO dispatcher. It launches
 * a new task only when the tracker's pending flag was false.
 */
package unnamed;

import com.fenvatix.gps.db.TripDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        // The lambda reads observerMap only when it is called, so it works even though observerMap
        // is assigned after the tracker, provided the tracker does not call it while it is still
        // being constructed.
        this.tracker = new InvalidationTracker(database, shadowTablesMap, viewTables, tableNames, database.useTempTable, (Function1<Object, Object>) tables -> notifyInvalidatedObservers((Set) tables));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.onInvalidated = new LayoutNodeFactory(this, 14);
        this.refreshRunnable = new LayoutNodeFactory(this, 15);
        Collections.newSetFromMap(new IdentityHashMap());
        this.monitor = new Object();
        this.tracker.invalidationCallback = new ObserverCallback(25, this);
    }

    /**
     * Tells each registered observer (a function of the set of table names) which tables changed.
     */
    public final Object notifyInvalidatedObservers(Set tables) {
        // Observers are visited in the map's insertion order. Changing observerMap from inside an
        // observer during this loop makes the iterator throw ConcurrentModificationException.
        for (Object observer : observerMap.values()) {
            ((Function1) observer).invoke(tables);
        }
        return Unit.INSTANCE;
    }

    public final void refreshAsync() {
        InvalidationTracker tracker = this.tracker;
        LayoutNodeFactory callable = this.refreshRunnable;
        // compareAndSet lets only the caller that flips pending from false to true launch a
        // refresh; calls made while it is already true return at once.
        if (tracker.pending.compareAndSet(false, true)) {
            CoroutineScope coroutineScope = tracker.database.scope;
            if (coroutineScope == null) {
                // If the database's scope was never set, this throws instead of launching.
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshTask(tracker, callable, null, 12));
            return;
        }
    }
}
