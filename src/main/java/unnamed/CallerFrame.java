/*
 * Links continuations into a chain; calling getCallerFrame repeatedly walks outward through the
 * callers.
 */
package unnamed;

/**
 * A continuation that knows the frame of its caller, for walking a suspended call chain.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
