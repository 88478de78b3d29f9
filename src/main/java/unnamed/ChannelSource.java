/*
 * A suspending producer interface: collect returns once the source has finished sending its values
 * to target.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A flow: collect sends its values to target and ends when the flow does (a suspend function).
 */
public interface ChannelSource {
    Object collect(ChannelTarget target, Continuation continuation);
}
