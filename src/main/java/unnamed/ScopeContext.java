package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context of a scope that produces a state's value.
 */
public interface ScopeContext extends CoroutineContext {
}
