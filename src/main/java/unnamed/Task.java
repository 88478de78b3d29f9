/*
 * Both fields are fixed at construction, so every reader sees the same outcome. The getters just
 * return the fields, and exception holds whatever was passed in.
 */
package unnamed;

/**
 * The outcome of an asynchronous Play services call: whether it succeeded, and its exception when
 * it failed.
 */
public final class Task {
    public final boolean successful;
    public final Exception exception;

    public Task(boolean successful, Exception exception) {
        this.successful = successful;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }
}
