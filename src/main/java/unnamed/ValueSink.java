/*
 * Parks a generator coroutine at each send. The value and the continuation are stored for the
 * reader, who resumes next to get the following value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Where a generating coroutine sends its values one at a time: each send keeps the value and the
 * coroutine's continuation (to resume for the next value) and suspends it.
 */
public final class ValueSink {
    public Object value;
    public Continuation<Object> next;

    public Object send(Continuation<Object> continuation, Object value) {
        this.value = value;
        this.next = continuation;
        // Returning the marker suspends the sender until next is resumed.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
