package unnamed;

/**
 * Collects the upstream flow with a collector built from the target and the handler.
 */
public final class CollectorAdapter implements ChannelSource {
    public final UpstreamFlow flow;
    public final CollectHandler collector;

    public CollectorAdapter(UpstreamFlow flow, CollectHandler collector) {
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Object collect(CollectTarget channel, Continuation continuation) {
        CollectState state = new CollectState();
        // A fresh CollectState is built on every collect call, so separate collections share no
        // state.
        ChannelCollector channelCollector = new ChannelCollector(state, channel, collector, 3);
        Object result = flow.collect(channelCollector, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }
}
