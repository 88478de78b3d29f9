/*
 * Adds nothing of its own: collect passes the collector and continuation straight to the wrapped
 * flow and returns its result, including COROUTINE_SUSPENDED when that flow suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that hands collection on to the flow it wraps.
 */
public final class SafeChannel implements Flow {
    public final Flow flow;

    public SafeChannel(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
