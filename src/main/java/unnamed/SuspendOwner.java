/*
 * Both are Kotlin suspend functions without arguments as seen from Java, so the Continuation is
 * each method's only parameter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of two suspend functions whose frames (OwnerResumeContinuation, ResumeContinuation)
 * re-enter them on resumption.
 */
public interface SuspendOwner {
    Object resume(Continuation continuation);

    Object runSuspend(Continuation continuation);
}
