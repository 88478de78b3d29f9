/*
 * Receives a call when a scroller reaches an end.
 */
package unnamed;

/** Told when a scroller hits its first or last position. */
public interface BoundaryHandler {
    void onBoundary();
}
