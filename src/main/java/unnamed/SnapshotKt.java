/*
 * All shared snapshot state is reached through lock and globals here, and callers synchronize on
 * lock before touching globals.
 */
package unnamed;

/**
 * The lock, the shared state and the observer helper of the package's own snapshots.
 */
public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final SnapshotGlobals globals = new SnapshotGlobals();

    private SnapshotKt() {
    }

    /**
     * One read observer that calls both: readObserver, then parentObserver (only when
     * mergeReadObserver is set). Either alone when the other is null or they are the same.
     */
    public static TextCallback mergedReadObserver(TextCallback readObserver, TextCallback parentObserver, boolean mergeReadObserver) {
        TextCallback parent = mergeReadObserver ? parentObserver : null;
        // With mergeReadObserver false the parent is ignored, so readObserver A and parent B give
        // A alone. Both null give null, and A with A gives A, so A is not called twice per read.
        if (readObserver == null || parent == null || readObserver == parent) {
            return readObserver != null ? readObserver : parent;
        }
        return state -> {
            readObserver.invoke(state);
            parent.invoke(state);
            return UnitValue.INSTANCE;
        };
    }
}
