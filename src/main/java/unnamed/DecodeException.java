/*
 * Because it extends IllegalArgumentException, handlers that catch that unchecked type also catch
 * decoding failures.
 */
package unnamed;

/**
 * Thrown when a value cannot be serialized or decoded.
 */
public class DecodeException extends IllegalArgumentException {
    public DecodeException(String message) {
        super(message);
    }
}
