/*
 * Declares the compare-and-set, exchange and plain-set steps on a future's value, listener list
 * and waiter list, so the future's code touches those fields only through them. The mechanism is
 * left to the subclass. setWaiters and setRunner act on a waiter node rather than on the future.
 */
package unnamed;

/**
 * The atomic reads and writes on an AbstractFutureSupport's value, listeners and waiters
 * (SynchronizerUpdaters does them with field updaters).
 */
public abstract class AtomicOperations {
    public abstract ListenerNode exchangeTopState(AbstractFutureSupport future);

    public abstract WaiterNode exchangeWaiters(AbstractFutureSupport future);

    public abstract void setWaiters(WaiterNode waiter, WaiterNode node);

    public abstract void setRunner(WaiterNode waiter, Thread thread);

    public abstract boolean casState(AbstractFutureSupport future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(AbstractFutureSupport future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractFutureSupport future, WaiterNode expect, WaiterNode update);
}
