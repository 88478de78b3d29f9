/*
 * The contract the map surface gives its gestures: render requests, the camera controller and the
 * current camera, gesture-keyed camera moves, and end notification. The default methods tie in the
 * shared id counter. endSession and release both forward to onGestureEnded, and run applies a zoom
 * fling and then ends the session.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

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

    /**
     * Told that the gesture with this id has ended.
     */
    void onGestureEnded(long gestureId);

    /**
     * The counter gesture ids are taken from.
     */
    default AtomicLong getCounter() {
        // Static and shared by every scope, so ids stay unique across maps.
        return CameraGestureHandler.counter;
    }

    /**
     * Ends the gesture session with this id.
     */
    default void endSession(long gestureId) {
        onGestureEnded(gestureId);
    }

    /**
     * Lets go of the camera a held scale or rotation (this gesture id) had.
     */
    default void release(long gestureId) {
        onGestureEnded(gestureId);
    }

    /**
     * Plays a zoom fling about pivot (logical pixels; null: the view's centre) as part of the
     * gesture session, then ends the session.
     */
    default Object run(ScaleFling fling, Offset pivot, GestureId session) {
        // Reuses the given session, or else draws a fresh id from the counter. For example, a
        // counter at 41 gives 42.
        GestureId id = session != null ? session : new GestureId(getCounter().incrementAndGet());
        // A null pivot gives a null anchor, meaning the view's centre. Otherwise the packed offset
        // is unpacked as is.
        ScreenPoint anchor = pivot == null ? null
                : new ScreenPoint(OffsetBox.x(pivot.packed), OffsetBox.y(pivot.packed));
        // Levels become a scale factor of 2^levels. For example, 0.3 gives about 1.23× and -1
        // gives 0.5×.
        CameraGestureHandler.zoom(getLayoutInfo(), Math.pow(2.0, fling.levels), anchor, id);
        // The session is ended as soon as zoom returns.
        onGestureEnded(id.value);
        return UnitValue.INSTANCE;
    }
}
