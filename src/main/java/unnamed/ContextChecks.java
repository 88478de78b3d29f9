/*
 * Passes the context straight to JobKt.isActive, so a cancelled or completed Job gives false.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Whether a coroutine context's job is still active (true without a job).
 */
public final class ContextChecks {
    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
