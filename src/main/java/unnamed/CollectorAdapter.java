/*
 * Collects the wrapped flow through a ChannelCollector that combines the target channel, the
 * ClickHandler and a fresh shared Ref.ObjectRef, with 3 passed as its last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

/**
 * Collects the upstream flow with a collector built from the target and the handler.
 */
public final class CollectorAdapter implements ChannelSource {
    public final ChannelSource flow;
    public final ClickHandler collector;

    public CollectorAdapter(ChannelSource flow, ClickHandler collector) {
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Object collect(ChannelTarget channel, Continuation continuation) {
        Ref.ObjectRef state = new Ref.ObjectRef();
        ChannelCollector channelCollector = new ChannelCollector(state, channel, collector, 3);
        Object result = flow.collect(channelCollector, continuation);
        // A suspended collection returns COROUTINE_SUSPENDED so the caller resumes later; any
        // other result means collection has finished and is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }
}
