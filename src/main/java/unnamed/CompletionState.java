/*
 * Holds the result of a completed continuation together with the cancel handler that was attached
 * to it.
 */
package unnamed;

/**
 * The state of a cancellable continuation that has completed while a cancel handler was attached.
 */
public final class CompletionState {
    public final Object result;
    public final Object cancelHandler;

    public CompletionState(Object result, Object cancelHandler) {
        this.result = result;
        this.cancelHandler = cancelHandler;
    }
}
