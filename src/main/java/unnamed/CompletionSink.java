/*
 * Receives the single result of an operation through one complete call.
 */
package unnamed;

/** Receives the one result of a finished operation. */
public interface CompletionSink {
    void complete(Object value);
}
