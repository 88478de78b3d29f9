/*
 * Wraps one ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock held while shared style data is read or changed.
 */
public final class ReadWriteGuard {
    /**
     * Reentrant, so the holding thread may lock again but must unlock as many times as it locked.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }
}
