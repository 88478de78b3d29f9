/*
 * A thin subclass of kotlinx's CancellableContinuationImpl that exposes plain methods for
 * releasing a claimed reusable continuation, resuming undispatched on a dispatcher, and resuming
 * with a value or with a FailureResult's exception. The static offsets locate kotlinx's private
 * state fields by their JVM names, for direct field access.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A continuation that can be cancelled while it waits: kotlinx's own, made with the resume mode
 * first (1 cancellable, 2 cancellable and reusable).
 */
public final class CancelState extends CancellableContinuationImpl {
    public CancelState(int resumeMode, Continuation delegate) {
        // The arguments are swapped into kotlinx's order: delegate first, then the mode.
        super(delegate, resumeMode);
    }

    /**
     * The offsets of kotlinx's state and decision fields, for the helpers that reset a reused
     * continuation.
     */
    public static final long stateOffset = UnsafeHolder.offset(CancellableContinuationImpl.class, "_state$volatile");
    /**
     * Both names carry kotlinx's $volatile suffix, so they must match the library's field names
     * exactly.
     */
    public static final long decisionOffset = UnsafeHolder.offset(CancellableContinuationImpl.class, "_decisionAndIndex$volatile");

    /**
     * Gives up a continuation that was claimed for reuse but cannot be reused.
     */
    public void cancelReusable() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }

    /**
     * Resumes the waiting coroutine with Unit right in the given dispatcher's thread, without
     * dispatching again (a delayed resume task that comes due).
     */
    public void handle(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        // Resumes with Unit, the value a delay gives when it simply ends.
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }

    /**
     * Resumes with value, or with its exception when it is a FailureResult.
     */
    public void resume(Object value) {
        // A FailureResult is rebuilt as a Kotlin Result failure, so the coroutine sees its
        // exception thrown. Any other value, null included, resumes normally.
        resumeWith(value instanceof FailureResult ? kotlin.ResultKt.createFailure(((FailureResult) value).exception) : value);
    }
}
