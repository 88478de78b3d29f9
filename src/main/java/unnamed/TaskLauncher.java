/*
 * The LaunchedTask is built with the context and no job, and the Job from Coroutines.launch is
 * filled in right after; defaults goes to launch unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a suspend block in a scope as a LaunchedTask that can be asked whether it runs and be
 * cancelled.
 */
public final class TaskLauncher {
    /**
     * Kotlin's launch with its defaults (bit 1 leaves out the context, bit 2 the start).
     */
    public static LaunchedTask launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        LaunchedTask task = new LaunchedTask(context, null);
        task.job = Coroutines.launch(scope, context, block, defaults);
        return task;
    }
}
