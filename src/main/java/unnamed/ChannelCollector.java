/*
 * A flow collector for an operator: each emitted value overwrites state.element, then the handler
 * gets the downstream target, the value and the continuation. The handler's result, which may be a
 * suspension marker, is returned as emit's own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * The collector a flow operator hands its upstream (kind 3, CollectorAdapter's): each value is
 * kept in state as the latest one and given, with the downstream target, to the handler.
 */
public final class ChannelCollector implements ChannelTarget {
    public final Ref.ObjectRef state;
    public final ChannelTarget downstream;
    public final ClickHandler handler;
    public final int kind;

    public ChannelCollector(Ref.ObjectRef state, ChannelTarget downstream, ClickHandler handler, int kind) {
        this.state = state;
        this.downstream = downstream;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            // All kinds share this branch.
            default:
                // Stored before the handler runs, so state already holds the value while the
                // handler suspends.
                state.element = value;
                return handler.invoke(downstream, value, continuation);
        }
    }
}
