/*
 * Uses the fully qualified class name and adds ": " and the message only when getMessage is
 * non-null. An IllegalStateException with message x gives "java.lang.IllegalStateException: x".
 */
package unnamed;

/**
 * Turns an exception into the text of a log entry: its class and message; null for none.
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        return message == null ? error.getClass().getName() : error.getClass().getName() + ": " + message;
    }
}
