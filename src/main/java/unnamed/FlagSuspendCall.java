/*
 * Declares f in the suspend-function calling form: the continuation is the last argument, and the
 * return is the result or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function f, re-entered by its frame FlagCallContinuation.
 */
public interface FlagSuspendCall {
    Object f(boolean flag, Continuation continuation);
}
