/*
 * Combines a two-argument function object with static helpers for logging and throwing. invoke
 * ignores both of its arguments and index and always returns the boxed 0, so every child is placed
 * at offset zero. logError writes at error level under the tag App and then returns. fail and
 * illegalState both always throw IllegalStateException carrying the message.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spaced arrangement: index 0 places the children at the start of the free
 * space (free size and layout direction to offset).
 */
public final class ErrorThrower implements Function2<Object, Object, Object> {
    public final int index;

    public ErrorThrower(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    /**
     * Logs an error the code goes on from.
     */
    public static void logError(String message) {
        Log.e("App", message);
    }

    /**
     * Throws an IllegalStateException with message (a coroutine frame resumed in a state it has
     * no step for).
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
