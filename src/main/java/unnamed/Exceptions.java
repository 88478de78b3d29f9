/*
 * Records context on the error itself as a suppressed IllegalStateException whose message is
 * String.valueOf(context), so a null context gives the text null.
 */
package unnamed;

/**
 * Adds what was going on to an error.
 */
public final class Exceptions {
    /** Attaches context to error as a suppressed exception carrying its text. */
    public static void attachContext(Throwable error, Object context) {
        error.addSuppressed(new IllegalStateException(String.valueOf(context)));
    }
}
