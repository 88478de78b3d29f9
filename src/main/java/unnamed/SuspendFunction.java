/*
 * A Kotlin suspend function of one argument as seen from Java, with its Continuation passed last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function execute, re-entered by its frame ResumingContinuation.
 */
public interface SuspendFunction {
    Object execute(Object argument, Continuation continuation);
}
