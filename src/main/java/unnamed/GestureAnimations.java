/*
 * Tracks the coroutine jobs that gestures leave running, plus one pending gesture-end report.
 * cancelAll stops the motion jobs but keeps the pending end. isAnimating tells onIdle whether it
 * may report that end early. scheduleEnd keeps at most one end pending by cancelling the previous
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The animations the map's gestures leave running (a pan fling, a settle such as a double-tap
 * zoom, a zoom fling) and the deferred report that the gesture ended once they are done.
 */
public final class GestureAnimations {
    public final CoroutineScope scope;
    public LaunchedTask flingJob;
    public LaunchedTask settleJob;
    public LaunchedTask zoomFlingJob;
    /**
     * Delayed job that will report endSession. It is replaced by every scheduleEnd and cancelled
     * by onIdle when onIdle reports the end first.
     */
    public LaunchedTask endJob;
    public GestureId endSession;

    public GestureAnimations(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Stops every running animation (a new touch takes over).
     */
    public void cancelAll() {
        // Cancels and clears each motion job. endJob and endSession are left alone, so a pending
        // end is still reported later.
        if (flingJob != null) {
            flingJob.cancel(null);
            flingJob = null;
        }
        if (settleJob != null) {
            settleJob.cancel(null);
            settleJob = null;
        }
        if (zoomFlingJob != null) {
            zoomFlingJob.cancel(null);
            zoomFlingJob = null;
        }
    }

    /**
     * Whether a fling, settle or zoom fling still runs.
     */
    public boolean isAnimating() {
        // && binds tighter than ||, so each job counts only when it is non-null and still active.
        return flingJob != null && flingJob.isActive() || settleJob != null && settleJob.isActive()
                || zoomFlingJob != null && zoomFlingJob.isActive();
    }

    /**
     * Tells callback that gesture sessionId ended after duration (a raw kotlin.time.Duration),
     * unless another end is scheduled first.
     */
    public void scheduleEnd(CoroutineScope taskScope, long duration, long sessionId, Function1 callback) {
        // Only one end may be pending: the earlier job is cancelled before it can call back, even
        // if it was for a different session.
        if (endJob != null) {
            endJob.cancel(null);
        }
        endSession = new GestureId(sessionId);
        DeferredCallbackBlock block = new DeferredCallbackBlock(this, callback, sessionId, null, 0);
        // The block receives the delay converted to whole milliseconds.
        block.delayMillis = DurationBox.millis(duration);
        // Launched in the caller's taskScope, not in this.scope.
        endJob = TaskLauncher.launch(taskScope, null, block, 3);
    }

    /**
     * A release with no gesture: a gesture end still waiting for animations that no longer run is
     * reported now.
     */
    public void onIdle(Function1 callback) {
        GestureId waiting = endSession;
        // Reports only when an end is waiting and no motion job is still active. Otherwise the
        // scheduled endJob stays in charge.
        if (waiting != null && !isAnimating()) {
            if (endJob != null) {
                endJob.cancel(null);
                endJob = null;
            }
            // Cleared before the callback, so a nested onIdle call from inside the callback cannot
            // report the same id twice.
            endSession = null;
            callback.invoke(waiting.value);
        }
    }
}
