package unnamed;

/**
 * Throws an IllegalStateException with the message.
 */
public final class IllegalStateHelper {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
