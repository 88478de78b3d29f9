/*
 * Base of native-call failures; it keeps the call's status and the library's error code alongside
 * the message.
 */
package unnamed;

/**
 * A failed call into the map's native library: status is the call's result and code the library's
 * error code (both negative).
 */
public class NativeException extends RuntimeException {
    public final int status;
    public final int code;

    public NativeException(String message, int status, int code) {
        // Unchecked, so native failures pass up through callers without being declared.
        super(message);
        this.status = status;
        this.code = code;
    }
}
