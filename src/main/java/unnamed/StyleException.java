/*
 * An unchecked exception, so style calls can fail without a throws clause; the native error stays
 * reachable through getCause.
 */
package unnamed;

/**
 * The map's style refused a change (a layer, source or property); cause is the native error.
 */
public final class StyleException extends RuntimeException {
    public StyleException(String message, Throwable cause) {
        super(message, cause);
    }
}
