/*
 * Ties a map view's lifetime to Compose remembering. The constructor builds the session,
 * controller, scope and gesture state in dependency order, then binds the camera state.
 * onRemembered starts the gesture coroutine on the main dispatcher. Both onForgotten and
 * onAbandoned cancel it and close the controller, which the scope, the gesture state and the
 * camera state all share.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * What a map view remembers: its controller, the session it shares with it, the scope its content
 * adds to, the camera animation waiting to run, and the touch gesture detector (GestureCoroutine
 * case 2) that reads the map node's touches from pointer and runs on the main thread while the view
 * is remembered. Forgotten, it stops the detector and closes the map.
 */
public final class MapViewState implements RememberObserver {
    public final SessionHolder session;
    public final MapController controller;
    public final MapScope scope;
    public CameraAnimation pendingAnimation;
    /**
     * All gesture work runs in this main-thread scope, and cancelling it in stopGestures ends the
     * detector.
     */
    public final CoroutineScope gestureScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public final PointerScope pointer = new PointerScope(new PointerNode());
    public final TouchGestureState gestures;

    public MapViewState(CameraStateHolder cameraState) {
        session = new SessionHolder(cameraState);
        controller = new MapController(session);
        scope = new MapScope(controller);
        gestures = new TouchGestureState(controller, new GestureConfig(), new Density(), gestureScope);
        // Runs last, once controller exists, because attach stores the controller on the camera
        // state.
        attach(cameraState);
    }

    /**
     * Makes the camera state follow this map (a state another map view had is taken over).
     */
    public void attach(CameraStateHolder cameraState) {
        // Skips a null state and a state already bound to this controller, so a repeated call
        // changes nothing.
        if (cameraState == null || cameraState.controller == controller) {
            return;
        }
        cameraState.controller = controller;
        // Pushes the map's known camera into the state's position; with none yet, the state keeps
        // its own.
        if (controller.camera != null) {
            cameraState.position.setValue(controller.camera);
        }
        // fitPendingBounds runs only after the state points at this controller.
        cameraState.fitPendingBounds();
    }

    @Override
    public void onRemembered() {
        BuildersKt.launch(gestureScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, completion) -> new GestureCoroutine(gestures, null, 2).invoke(pointer, completion));
    }

    @Override
    public void onForgotten() {
        stopGestures();
        controller.close();
    }

    @Override
    public void onAbandoned() {
        // A composition that is abandoned never reaches onForgotten, so this path does the same
        // cleanup.
        stopGestures();
        controller.close();
    }

    void stopGestures() {
        pointer.cancel(new CancellationException("The map view left the composition"));
        CoroutineScopeKt.cancel(gestureScope, null);
    }
}
