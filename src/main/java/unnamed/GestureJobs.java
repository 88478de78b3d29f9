/*
 * Pairs a kept session with one queued end callback. enqueue either fires the callback now or
 * hooks it onto activeJob's completion. runPending makes sure the callback fires at most once, and
 * only while the same session is still kept. Set session and activeJob before calling enqueue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * The jobs a map gesture leaves behind: the one fling or animation running (activeJob), the
 * gesture id it keeps (session) and the gesture-ended callback queued until that job is done.
 */
public final class GestureJobs {
    public Job activeJob;
    public GestureId session;
    public Function1<? super Long, Unit> pendingEnd;

    /**
     * Takes the kept gesture id (null when none is kept); it is kept no more.
     */
    public GestureId takeSession() {
        GestureId taken = session;
        session = null;
        return taken;
    }

    /**
     * Drops the queued gesture-ended callback.
     */
    public void cancelPending() {
        pendingEnd = null;
    }

    /**
     * Queues callback to be told the kept gesture ended once the running job is done (at once when
     * none runs); with no kept gesture there is nothing to tell.
     */
    public void enqueue(Function1<? super Long, Unit> callback) {
        GestureId kept = session;
        if (kept == null) {
            return;
        }
        pendingEnd = callback;
        Job job = activeJob;
        if (job == null || !job.isActive()) {
            runPending(kept);
            return;
        }
        // kept is captured now, so a completion that arrives after the session changed is ignored
        // by runPending.
        job.invokeOnCompletion(cause -> {
            runPending(kept);
            return Unit.INSTANCE;
        });
    }

    void runPending(GestureId kept) {
        Function1<? super Long, Unit> callback = pendingEnd;
        // kept == session compares identity, not equals: a different GestureId with the same
        // value, or a takeSession or cancelPending call in the meantime, stops the call.
        if (callback != null && kept == session) {
            // Both fields are cleared before invoking, so a nested enqueue cannot re-fire this
            // end.
            pendingEnd = null;
            session = null;
            callback.invoke(kept.value);
        }
    }
}
