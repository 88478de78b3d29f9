/*
 * Flow node that passes collection straight to its upstream source. copyWith keeps that same
 * upstream and takes a new context, capacity and scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GroupNode extends BaseNode {
    public GroupNode(ChannelSource channelSource, CoroutineContext coroutineContext, int capacity, Scope scope) {
        super(channelSource, coroutineContext, capacity, scope);
    }

    @Override
    public final NodeInstance copyWith(CoroutineContext coroutineContext, int capacity, Scope scope) {
        return new GroupNode(this.upstream, coroutineContext, capacity, scope);
    }

    @Override
    public final ChannelSource getUpstream() {
        return this.upstream;
    }

    @Override
    public final Object collectTo(ChannelTarget channelTarget, Continuation continuation) {
        Object result = this.upstream.collect(channelTarget, continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other result
        // means collection finished and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
