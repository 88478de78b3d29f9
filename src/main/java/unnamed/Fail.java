/*
 * Declared to return Void so a call can stand where a value is expected, yet it always throws.
 */
package unnamed;

/**
 * Kotlin's error(): throws an IllegalStateException with the message.
 */
public final class Fail {
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
