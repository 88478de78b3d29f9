/*
 * Both are Kotlin suspend functions as seen from Java, each taking its caller's Continuation last;
 * load takes a long and one argument before it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend functions execute and load, re-entered by their frames
 * (SuspendingContinuation, SuspendLambdaState) on resumption.
 */
public interface SuspendingSource {
    Object execute(Object first, Object second, Continuation continuation);

    Object load(long value, Object argument, Continuation continuation);
}
