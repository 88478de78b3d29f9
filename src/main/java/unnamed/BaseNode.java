/*
 * Keeps an upstream source with the context, capacity and scope the operator runs with, and leaves
 * reading the upstream and producing output to subclasses. collect, the entry point, hands the
 * target and continuation straight to collectTo, and its result is what the collector's call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A flow operator over an upstream flow, with the context, buffer capacity and overflow rule it
 * runs with; collecting it collects the operator (collectTo).
 */
public abstract class BaseNode implements NodeInstance {
    public final ChannelSource upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final Scope scope;

    public BaseNode(ChannelSource upstream, CoroutineContext context, int capacity, Scope scope) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.scope = scope;
    }

    public abstract ChannelSource getUpstream();

    public abstract Object collectTo(ChannelTarget target, Continuation continuation);

    @Override
    public Object collect(ChannelTarget target, Continuation continuation) {
        // Subclasses put their operator's work in collectTo; this override adds nothing around it.
        return collectTo(target, continuation);
    }
}
