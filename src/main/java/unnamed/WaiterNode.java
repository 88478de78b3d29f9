/*
 * Links waiting threads into a singly linked list through volatile fields that other threads read
 * and write.
 */
package unnamed;

/**
 * A thread waiting for an AbstractFutureSupport to complete: a is the thread, b the next waiter.
 * The fields are bound by name in SynchronizerUpdaters.
 */
public final class WaiterNode {
    /** Marks a future whose waiters have been released; no waiter is added after it. */
    public static final WaiterNode TOMBSTONE = new WaiterNode(null);

    /**
     * Volatile, so a thread that releases waiters sees these writes without taking a lock.
     */
    public volatile Thread a;
    public volatile WaiterNode b;

    public WaiterNode(Thread thread) {
        this.a = thread;
    }
}
