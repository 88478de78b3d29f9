package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Updaters are bound by field name. Renaming "a", "b", "f", "g" or "h" in WaiterNode or
 * FutureState makes newUpdater throw during class initialization.
 */
public final class SynchronizerUpdaters
    extends AtomicOperations {
  public static final AtomicReferenceFieldUpdater runnerUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");

  public static final AtomicReferenceFieldUpdater waitersUpdater =
      AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");

  /**
   * Despite its name, this is the updater that casWaiters and exchangeWaiters use on FutureState.
   */
  public static final AtomicReferenceFieldUpdater nextUpdater =
      AtomicReferenceFieldUpdater.newUpdater(FutureState.class, WaiterNode.class, "h");

  public static final AtomicReferenceFieldUpdater stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "g");

  public static final AtomicReferenceFieldUpdater valueUpdater =
      AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "f");

  /**
   * Puts the TOMBSTONE marker in place and hands back the previous chain. Any later call gets
   * TOMBSTONE itself.
   */
  @Override
  public final ListenerNode exchangeTopState(FutureImpl future) {
    ListenerNode val = ListenerNode.TOMBSTONE;
    return (ListenerNode) stateUpdater.getAndSet(future, val);
  }

  @Override
  public final WaiterNode exchangeWaiters(FutureImpl future) {
    WaiterNode val = WaiterNode.TOMBSTONE;
    return (WaiterNode) nextUpdater.getAndSet(future, val);
  }

  /**
   * lazySet is an ordered store that other threads may not see at once. Visibility arrives with a
   * later volatile write or CAS.
   */
  @Override
  public final void setWaiters(WaiterNode waiter, WaiterNode node) {
    waitersUpdater.lazySet(waiter, node);
  }

  @Override
  public final void setRunner(WaiterNode waiter, Thread thread) {
    runnerUpdater.lazySet(waiter, thread);
  }

  @Override
  public final boolean casState(FutureImpl future, ListenerNode expect, ListenerNode update) {
    return UpdaterSupport.compareAndSet(stateUpdater, future, expect, update);
  }

  @Override
  public final boolean casValue(FutureState receiver, Object expect, Object update) {
    return UpdaterSupport.compareAndSet(valueUpdater, receiver, expect, update);
  }

  @Override
  public final boolean casWaiters(FutureState receiver, WaiterNode expect, WaiterNode update) {
    return UpdaterSupport.compareAndSet(nextUpdater, receiver, expect, update);
  }
}
