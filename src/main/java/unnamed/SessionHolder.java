/*
 * Shared state between a map view and its controller, kept in Compose snapshot state so that
 * composables reading style or loadError recompose when either changes. The controller calls
 * publishCamera as the camera moves and onStyleLoaded once a style is ready. Both compare
 * cameraState.controller with the caller, so a camera state that now belongs to another map is
 * left alone. onLoadError is a replaceable callback whose default stores the message in loadError
 * for the UI to read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * What a map view shares with its controller: the camera state it publishes to, the style the
 * map's content adds its sources and layers to (null until loaded), the sources that load tiles,
 * whether the style rendered, and what to do when loading fails.
 */
public final class SessionHolder {
    public final CameraStateHolder cameraState;
    public final SourceRegistry sourceRegistry = new SourceRegistry();
    public final RenderSignal renderSignal = new RenderSignal();
    /**
     * With referential equality, setting a new StyleContext instance notifies readers even when it
     * equals the old one.
     */
    public final MutableState<StyleContext> style = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.referentialEqualityPolicy());
    public final MutableState<String> loadError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The style's operations (sources and layers) as the library hands them out with the style.
     */
    public Object styleOperations;
    public TextCallback onLoadError = message -> {
        loadError.setValue((String) message);
        return UnitValue.INSTANCE;
    };

    /**
     * The camera as the map's ornaments read it; made by the map view once the map has a camera.
     */
    public FlingStateHolder overlayCamera;

    public SessionHolder(CameraStateHolder cameraState) {
        this.cameraState = cameraState;
    }

    /**
     * Tells the camera state the map's camera, if the state still belongs to this map.
     */
    public void publishCamera(MapController controller) {
        if (cameraState != null && cameraState.controller == controller && controller.camera != null) {
            cameraState.position.setValue(controller.camera);
        }
        FlingStateHolder overlay = overlayCamera;
        // The overlay camera receives the same camera and its center, and is skipped while it is
        // still unset or the controller has no camera.
        if (overlay != null && controller.camera != null) {
            overlay.getConfigState().setValue(controller.camera);
            overlay.getNodeCache().setValue(controller.camera.center);
        }
    }

    public void onStyleLoaded(MapController controller, Object styleOperations) {
        this.styleOperations = styleOperations;
        // A successful load clears any earlier error message before the new style is published.
        loadError.setValue(null);
        style.setValue(controller.styleContext);
        if (cameraState != null && cameraState.controller == controller) {
            cameraState.fitPendingBounds();
        }
    }
}
