/*
 * Coordinates close with calls in progress through the object's monitor. Callers raise and lower
 * the count through addUsers, and close waits on the monitor until the count reaches zero.
 */
package unnamed;

/**
 * Counts the calls using a native object and whether it was closed: ensureOpen throws after
 * close, and close waits until no call uses the object any more.
 */
public final class UsageGuard {
    public final String name;
    private int users;
    private boolean closed;

    public UsageGuard(String name) {
        this.name = name;
    }

    public synchronized void addUsers(int delta) {
        users += delta;
        if (users == 0) {
            // Waking all waiters at zero lets a blocked close return.
            notifyAll();
        }
    }

    public synchronized void ensureOpen() {
        if (closed) {
            throw new IllegalStateException(name + " is already closed");
        }
    }

    /**
     * True for the one caller that closes it.
     */
    public synchronized boolean close() {
        if (closed) {
            return false;
        }
        // The flag is set before waiting, so ensureOpen rejects new calls while the old ones
        // drain.
        closed = true;
        while (users > 0) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt stops the wait early and restores the flag; close then returns true
                // even with users left.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return true;
    }
}
