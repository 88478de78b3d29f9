/*
 * Camera state shared between composables and a map. position, moveSource and moving are snapshot
 * states, so a composable that reads them recomposes when they change. A fit request is parked in
 * pendingBounds together with its duration. fitPendingBounds does nothing until a ready controller
 * and a box both exist, so it can be called again whenever either changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of one map's camera that composables hold (MapCamera): the controller of the map
 * showing it (null until a map view attaches it), the position the map last reported, whether and
 * why it moves, and a box to fit that waits for the map.
 */
public abstract class CameraStateHolder {
    public MapController controller;
    /**
     * Null until the map reports a position; the structural policy keeps an equal CameraState from
     * triggering recomposition.
     */
    public final MutableState<CameraState> position = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<CameraMoveSource> moveSource = SnapshotStateKt.mutableStateOf(CameraMoveSource.PROGRAMMATIC, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> moving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Extra space kept free around a fitted box, in logical pixels.
     */
    public EdgeInsets fitPadding = EdgeInsets.ZERO;
    public BoundingBox pendingBounds;
    public long pendingDurationMillis;

    public MapController getController() {
        return controller;
    }

    /**
     * Moves the camera to show the box (west, south, east, north) over the duration; when no map
     * is ready yet the box waits and the map fits it once it is.
     */
    public void onBoundsRequested(BoundingBox box, long durationMillis) {
        // A newer request overwrites an older one that is still waiting, so only the latest box is
        // fitted.
        pendingBounds = box;
        pendingDurationMillis = durationMillis;
        fitPendingBounds();
    }

    /**
     * Fits the waiting box if the map can now show it.
     */
    public void fitPendingBounds() {
        MapController map = controller;
        BoundingBox box = pendingBounds;
        // When any piece is missing, the box keeps waiting and is not lost.
        if (map == null || box == null || !map.isReady()) {
            return;
        }
        // Cleared before animating, so a repeated call does not fit the same box twice.
        pendingBounds = null;
        // fitPadding is read when the fit happens, not when it was requested.
        map.animateToBounds(box, fitPadding, pendingDurationMillis);
    }
}
