/*
 * Holds a listener, an active flag and one lock reachable through two fields.
 */
package unnamed;

public final class ScopeHolder {
    public ScopeListener listener;
    public final LockHandle lock = new LockHandle(6, false);
    public final LockHandle sharedLock = lock;
    public boolean isActive;
}
