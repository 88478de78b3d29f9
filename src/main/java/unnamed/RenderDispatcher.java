/*
 * Receives relative zoom steps, so the sum of the deltas gives the total change.
 */
package unnamed;

/**
 * Where the frames of a map zoom animation go: zoomBy changes the zoom by delta (zoom levels).
 */
public interface RenderDispatcher {
    void zoomBy(double delta);
}
