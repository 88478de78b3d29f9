/*
 * Passes the wait to scope.awaitUntil with mode 1 and returns its result as it is.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Waiting for every pointer to be lifted.
 */
public final class PointerWaits {
    /**
     * Unit once no pointer is pressed; otherwise COROUTINE_SUSPENDED, and completion (the waiting
     * coroutine's Continuation) is resumed then.
     */
    @SuppressWarnings("unchecked")
    public static Object awaitAllUp(PointerScope scope, EventPass pass, Object completion) {
        // A completion that is not a Continuation fails here with ClassCastException.
        return scope.awaitUntil(1, pass, (Continuation<Object>) completion);
    }
}
