/*
 * Implements AtomicOperations with reflective field updaters over WaiterNode fields "a" and "b"
 * and AbstractFutureSupport fields "f", "g" and "h". The exchange methods swap in a TOMBSTONE
 * sentinel and return the previous list head. The cas methods delegate to compareAndSet and report
 * whether the swap happened. The two setters use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizerUpdaters
    extends AtomicOperations {
  /**
   * newUpdater throws at class initialization if a named field is missing, is not volatile or has
   * a different type. Renaming any of these fields therefore breaks every use of this class.
   */
  public static final AtomicReferenceFieldUpdater runnerUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");

  public static final AtomicReferenceFieldUpdater waitersUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");

  public static final AtomicReferenceFieldUpdater nextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureSupport.class, WaiterNode.class, "h");

  public static final AtomicReferenceFieldUpdater stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureSupport.class, ListenerNode.class, "g");

  public static final AtomicReferenceFieldUpdater valueUpdater =
      AtomicReferenceFieldUpdater.newUpdater(AbstractFutureSupport.class, Object.class, "f");

  @Override
  public final ListenerNode exchangeTopState(AbstractFutureSupport future) {
    // getAndSet returns the previous head and leaves TOMBSTONE in place, so a second exchange on
    // the same future returns TOMBSTONE itself.
    ListenerNode val = ListenerNode.TOMBSTONE;
    return (ListenerNode) stateUpdater.getAndSet(future, val);
  }

  @Override
  public final WaiterNode exchangeWaiters(AbstractFutureSupport future) {
    WaiterNode val = WaiterNode.TOMBSTONE;
    return (WaiterNode) nextUpdater.getAndSet(future, val);
  }

  @Override
  public final void setWaiters(WaiterNode waiter, WaiterNode node) {
    // lazySet is an ordered write that can become visible to other threads later than a volatile
    // set would.
    waitersUpdater.lazySet(waiter, node);
  }

  @Override
  public final void setRunner(WaiterNode waiter, Thread thread) {
    runnerUpdater.lazySet(waiter, thread);
  }

  @Override
  public final boolean casState(AbstractFutureSupport future, ListenerNode expect, ListenerNode update) {
    // Succeeds only if the field still holds expect, compared by reference; on false the caller
    // sees that nothing was written.
    return stateUpdater.compareAndSet(future, expect, update);
  }

  @Override
  public final boolean casValue(AbstractFutureSupport receiver, Object expect, Object update) {
    return valueUpdater.compareAndSet(receiver, expect, update);
  }

  @Override
  public final boolean casWaiters(AbstractFutureSupport receiver, WaiterNode expect, WaiterNode update) {
    return nextUpdater.compareAndSet(receiver, expect, update);
  }
}
