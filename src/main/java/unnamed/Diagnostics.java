/*
 * fail never returns normally: it always throws IllegalStateException carrying the given message.
 */
package unnamed;

/** Internal consistency failures. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
