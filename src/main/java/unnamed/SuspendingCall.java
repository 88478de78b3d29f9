/*
 * Kotlin's suspend shape as seen from Java: one argument, then the caller's Continuation, and an
 * Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function call, re-entered by its frame SuspendingCallContinuation.
 */
public interface SuspendingCall {
    Object call(Object argument, Continuation continuation);
}
