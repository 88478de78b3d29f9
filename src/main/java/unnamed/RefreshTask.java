/*
 * A coroutine body chosen by kind that finishes without suspending and returns Unit. Kind 12 asks
 * the tracker's invalidationCallback whether a refresh may run. If it may, the task refreshes and
 * passes any changed table ids to onInvalidatedTablesIds; if not, it clears the tracker's pending
 * flag. onRefreshCompleted runs in all these cases.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body TableInvalidationObserver.refreshAsync launches (kind 12): if a refresh may
 * run, it refreshes the tracker and hands the changed table ids on; onRefreshCompleted runs at the
 * end in any case. The body does not suspend.
 */
public final class RefreshTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InvalidationTracker tracker;
    public final Function0 onRefreshCompleted;
    public final Continuation completion;
    public final int kind;

    public RefreshTask(InvalidationTracker tracker, Function0 onRefreshCompleted, Continuation completion, int kind) {
        this.tracker = tracker;
        this.onRefreshCompleted = onRefreshCompleted;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only kind 12 has a body; any other kind throws IllegalStateException.
        switch (this.kind) {
            case 12: {
                InvalidationTracker tracker = this.tracker;
                try {
                    Function0 allowed = tracker.invalidationCallback;
                    // A null callback means a refresh is always allowed.
                    if (allowed == null || (Boolean) allowed.invoke()) {
                        Set tableIds = tracker.refreshInvalidation();
                        // When no tables changed, onInvalidatedTablesIds is not called.
                        if (!tableIds.isEmpty()) {
                            tracker.onInvalidatedTablesIds.invoke(tableIds);
                        }
                    } else {
                        // The pending flag is cleared without refreshing when the callback returns
                        // false.
                        tracker.pending.set(false);
                    }
                } finally {
                    // The finally block makes this run even when the callback, the refresh or the
                    // listener throws; the exception then still propagates.
                    this.onRefreshCompleted.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("RefreshTask kind " + this.kind);
        }
    }
}
