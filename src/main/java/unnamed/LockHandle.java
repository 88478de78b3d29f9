/*
 * An identity object used for synchronization; the two final fields only tell locks apart and
 * carry no behaviour.
 */
package unnamed;

/**
 * An object to synchronize on (ScopeHolder's lock); kind and flag say which lock it is.
 */
public final class LockHandle {
    public final int kind;
    public final boolean flag;

    public LockHandle(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
