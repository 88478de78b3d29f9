/*
 * Thrown when the ABI version check fails; it keeps the message, status and code the way
 * NativeException does.
 */
package unnamed;

/**
 * The loaded native library speaks another C ABI version than this code was written for.
 */
public final class AbiException extends NativeException {
    public AbiException(String message, int status, int code) {
        super(message, status, code);
    }
}
