package unnamed;

/**
 * Throws an IllegalStateException with the message.
 */
public final class IllegalStateHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
