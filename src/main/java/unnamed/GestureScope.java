package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the map's gestures and surface drive: the map controller, asked to render again.
 */
public interface GestureScope {
    void requestRender();

    /**
     * The controller that moves this map's camera.
     */
    MapController getLayoutInfo();

    /**
     * The camera the map shows now; null before the map reports one.
     */
    CameraState getScrollConfig();

    /**
     * Moves the camera there at once (once the map is made, if it is not yet).
     */
    void setScrollConfig(CameraState camera);

    /**
     * Runs block as the camera move key (a gesture id, 0 for none) and returns what it returns.
     */
    Object runGesture(long key, boolean animated, Function0<?> block);

    /**
     * Eases the camera to show the box (west, south, east, north) with padding (dp) kept free;
     * returns the CompletableTransition that completes when it is shown.
     */
    Object bringIntoView(BoundingBox box, Padding padding);

    /**
     * Runs action now when condition holds.
     */
    void observe(Function0<Boolean> condition, Function0<?> action);

    /**
     * The coordinate at the centre of the camera now (a GeoPoint); null before the map reports one.
     */
    Object snapshot();
}
