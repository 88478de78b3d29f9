/*
 * copyWith takes the new context and capacity, plus a Scope that carries the overflow rule.
 */
package unnamed;

/**
 * A flow that runs in a coroutine context of its own with a buffer; copyWith gives the same flow
 * with another context, buffer capacity and overflow rule.
 */
public interface NodeInstance extends ChannelSource {
    NodeInstance copyWith(kotlin.coroutines.CoroutineContext context, int capacity, Scope scope);
}
