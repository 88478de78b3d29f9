/*
 * Unchecked, so it travels through encoding code with no throws clauses; it carries only a
 * message.
 */
package unnamed;

/**
 * A value could not be encoded, for example because no encoder is registered for its class.
 */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
