/*
 * The receiver of flow values; emit can suspend through its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What a flow's values are sent to (a suspend function per value).
 */
public interface ChannelTarget {
    Object emit(Object value, Continuation continuation);
}
