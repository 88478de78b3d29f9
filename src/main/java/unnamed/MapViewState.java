package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * What a map view remembers: its controller, the session it shares with it, the scope its content
 * adds to, and the camera animation waiting to run. Forgotten, it closes the map.
 */
public final class MapViewState implements RememberObserver {
    public final SessionHolder session;
    public final MapController controller;
    public final MapScope scope;
    public CameraAnimation pendingAnimation;

    public MapViewState(CameraStateHolder cameraState) {
        session = new SessionHolder(cameraState);
        controller = new MapController(session);
        scope = new MapScope(controller);
        attach(cameraState);
    }

    /**
     * Makes the camera state follow this map (a state another map view had is taken over).
     */
    public void attach(CameraStateHolder cameraState) {
        if (cameraState == null || cameraState.controller == controller) {
            return;
        }
        cameraState.controller = controller;
        if (controller.camera != null) {
            cameraState.position.setValue(controller.camera);
        }
        cameraState.fitPendingBounds();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        controller.close();
    }

    @Override
    public void onAbandoned() {
        controller.close();
    }
}
