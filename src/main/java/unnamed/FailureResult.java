/*
 * Holds the exception as a final field; nothing here checks it for null.
 */
package unnamed;

/**
 * A failed outcome handed to a continuation in place of a value: the exception.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
