/*
 * Holds a settable handler that a caller reads back through handler().
 */
package unnamed;

/** Passes motion events to its handler. */
public final class MotionEventFilter {
    public MotionHandler handler;

    /**
     * Returns the field typed as Object.
     */
    public Object handler() {
        return handler;
    }
}
