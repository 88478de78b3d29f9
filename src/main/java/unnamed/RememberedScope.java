/*
 * A scope whose context combines the apply context and the given context under a new child Job.
 * Leaving the composition, whether forgotten or abandoned, cancels that Job; being remembered does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope remembered by a composition: the composition's context with the given one and
 * a job of its own, cancelled when the scope leaves the composition.
 */
public final class RememberedScope implements CoroutineScope, RememberObserver {
    public final CoroutineContext coroutineContext;

    public RememberedScope(CoroutineContext applyContext, CoroutineContext context) {
        // When applyContext is null the given context is used alone. Otherwise plus lets the given
        // context's elements win on any key both contain.
        CoroutineContext base = applyContext != null ? applyContext.plus(context) : context;
        // The new Job is a child of the base's Job (a root Job when base has none). Cancelling it
        // leaves the parent running, and cancelling the parent cancels it.
        this.coroutineContext = base.plus(JobKt.Job((Job) base.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // Cancels only the child Job placed in this context, so the outer Job is unaffected.
        JobKt.cancel(coroutineContext, null);
    }

    @Override
    public void onAbandoned() {
        // An abandoned value was never remembered, so its job is cancelled here all the same.
        JobKt.cancel(coroutineContext, null);
    }
}
