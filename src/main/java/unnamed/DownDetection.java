/*
 * awaitFirstDown passes a fixed 0 and the Main pass to scope.awaitUntil, and returns its result as
 * is, whether that is the down change or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Waiting for the first finger down.
 */
public final class DownDetection {
    /**
     * The first new, unconsumed down change of the scope's events (defaults: bit 1 leaves out
     * requireUnconsumed, which is always true here); suspends until there is one.
     */
    public static Object awaitFirstDown(PointerScope scope, Continuation<Object> completion, int defaults) {
        return scope.awaitUntil(0, EventPass.Main, completion);
    }
}
