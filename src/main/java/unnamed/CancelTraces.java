/*
 * One shared zero-length array, so installing an empty trace allocates nothing.
 */
package unnamed;

/**
 * The empty stack trace that cancellation exceptions install instead of capturing one.
 */
public final class CancelTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
