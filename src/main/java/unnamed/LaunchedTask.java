/*
 * Ties a coroutine to a remembered composition value. onRemembered launches the block on the main
 * dispatcher and keeps its Job. onForgotten cancels that Job and clears it, and isActive and
 * cancel read the same field. The Job exists only between onRemembered and onForgotten; before and
 * after, isActive is false and cancel does nothing.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * A launched effect: once remembered, its block runs in a coroutine on the main thread (in the
 * composition's context when it has one); it is cancelled when the effect leaves the composition
 * or its key changes.
 */
public final class LaunchedTask implements RememberObserver {
    public final CoroutineContext context;
    public final EffectBlock block;
    public Job job;

    public LaunchedTask(CoroutineContext context, EffectBlock block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        CoroutineContext main = Dispatchers.getMain();
        // plus lets main override any dispatcher that the given context carries, so the block
        // always runs on the main thread.
        CoroutineContext scope = context != null ? context.plus(main) : main;
        // main is also passed as the launch context, so the dispatcher holds even when context is
        // null.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope), main, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            // Clearing the Job makes a second onForgotten a no-op.
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
    }

    /**
     * Whether the task's coroutine is still running.
     */
    public boolean isActive() {
        // The Job is read once, so the null check and the call use the same object.
        Job current = job;
        return current != null && current.isActive();
    }

    /**
     * Cancels the task's coroutine (cause may be null).
     */
    public void cancel(java.util.concurrent.CancellationException cause) {
        Job current = job;
        // Unlike onForgotten, this keeps the Job, so isActive turns false only once the Job stops
        // being active.
        if (current != null) {
            current.cancel(cause);
        }
    }
}
