/*
 * Applies one zoom step per call by handing the velocity straight to the dispatcher; a caller
 * animating a zoom calls it once for each frame.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renders the frames of a map zoom animation.
 */
public final class ZoomRenderer {
    /**
     * Renders one frame of a zoom moving at velocity (zoom levels per frame) through dispatcher;
     * scope and overlay are the gesture's, which this step does not need.
     */
    public static void render(CoroutineScope scope, double velocity, RenderDispatcher dispatcher, OverlayHost overlay) {
        dispatcher.zoomBy(velocity);
    }
}
