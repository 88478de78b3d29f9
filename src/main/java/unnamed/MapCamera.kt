/*
 * Extends CameraStateHolder with the last requested box and a suspend-style helper. The helper
 * stores the box and passes it, with the duration in whole milliseconds, to onBoundsRequested.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

/**
 * The map's camera as the trip map fits it: bounds is the box it was last moved to (west, south,
 * east, north), for the map view to show.
 */
class MapCamera : CameraStateHolder() {
    @JvmField
    var bounds: BoundingBox? = null

    companion object {
        /**
         * Moves the camera to box. The move is recorded at once, so the call never suspends.
         */
        @JvmStatic
        fun animateToBounds(camera: MapCamera, box: BoundingBox, duration: Duration, completion: Continuation<Any?>): Any? {
            camera.bounds = box
            camera.onBoundsRequested(box, duration.inWholeMilliseconds)
            // Returning Unit rather than the suspended marker tells the caller the call has
            // finished.
            return Unit
        }
    }
}
