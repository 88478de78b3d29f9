/*
 * The NativeException thrown for an error status, passing the status and code through unchanged.
 */
package unnamed;

/**
 * A native map call returned an error status; the message is the library's text for it.
 */
public final class NativeCallException extends NativeException {
    public NativeCallException(String message, int status, int code) {
        super(message, status, code);
    }
}
