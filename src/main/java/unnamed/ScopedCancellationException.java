/*
 * A CancellationException that also records in kind which caller cancelled the child job; the
 * message goes to CancellationException unchanged.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cancellation of a child job by its own flow, such as the block of the previous value when a
 * new one arrives; kind is which of the callers threw it.
 */
public final class ScopedCancellationException extends CancellationException {
    public final int kind;

    public ScopedCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
