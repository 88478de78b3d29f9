/*
 * Backed by a ReentrantLock, so the holding thread may acquire again and must release once per
 * acquire; a release from a thread that does not hold it throws IllegalMonitorStateException. With
 * locked set, the creating thread starts with one hold that it must release.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A mutual-exclusion lock: acquire waits until no other thread holds it, release lets it go. kind
 * is the merged-class index it was made with; locked makes it start held by the creating thread.
 */
public final class SyncGuard {
    public final int kind;
    private final ReentrantLock lock = new ReentrantLock();

    public SyncGuard(int kind, boolean locked) {
        this.kind = kind;
        if (locked) {
            lock.lock();
        }
    }

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }
}
