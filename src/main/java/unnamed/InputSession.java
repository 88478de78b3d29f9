/*
 * Mutable link from one session to its connection, null when none is open.
 */
package unnamed;

/** One text-input session and its open connection, if any. */
public final class InputSession {
    public InputConnectionWrapper connection;
}
