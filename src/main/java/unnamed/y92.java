package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function f, re-entered by its frame ContinuationImpl2.
 */
public interface y92 {
    Object f(boolean flag, Continuation continuation);
}
