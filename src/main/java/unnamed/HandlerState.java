/*
 * Mutable slot for one touch handler, typed as Object and null until it is assigned.
 */
package unnamed;

/**
 * Holds the current touch handler (a MotionHandler).
 */
public final class HandlerState {
    public Object handler;

    public Object getHandler() {
        return handler;
    }
}
