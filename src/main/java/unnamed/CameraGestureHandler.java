/*
 * Applies gesture camera moves to a MapController's native map. Every entry point first calls
 * begin, which tells the native map a gesture is in progress only when the session id changes, so
 * the moves of one gesture notify it once. Each move then changes the camera, either at once with
 * a zero duration or over the given milliseconds, and asks the controller to pump. Every move does
 * nothing while the controller has no native map.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * The camera moves of the map's gestures, in logical pixels, as GestureCoroutine.kt calls them:
 * pan, zoom, rotate and tilt, at once or animated. Each gesture is a session from its first move
 * to its end.
 */
public final class CameraGestureHandler {
    /**
     * The last gesture id given out.
     */
    static final AtomicLong counter = new AtomicLong();

    /**
     * Moves the map's content by (dx, dy) logical pixels.
     */
    public static void pan(MapController camera, double dx, double dy, GestureId session) {
        // The native map is null until it exists; the move is then dropped, not queued.
        NativeMap map = begin(camera, session);
        if (map != null) {
            // A zero-millisecond animation applies the offset at once, through the same call the
            // animated pan uses.
            map.moveByAnimated(dx, dy, new AnimationOptions(0.0, null));
            // The pump is requested after the move is issued, so it sees the new camera.
            camera.requestPump();
        }
    }

    /**
     * Scales the map by factor (2 is one zoom level in) keeping anchor, a point of the view in
     * logical pixels (null: its centre), in place.
     */
    public static void zoom(MapController camera, double factor, ScreenPoint anchor, GestureId session) {
        NativeMap map = begin(camera, session);
        if (map != null) {
            // ScaleFocus wraps the anchor. A factor of 0.5 zooms out one level, and 1 leaves the
            // zoom unchanged.
            map.scaleByAnimated(factor, new ScaleFocus(anchor), new AnimationOptions(0.0, null));
            camera.requestPump();
        }
    }

    /**
     * Makes session the map's gesture in progress, unless it already is; returns the map, or null
     * while there is none.
     */
    static NativeMap begin(MapController camera, GestureId session) {
        NativeMap map = camera.nativeMap();
        if (map == null) {
            return null;
        }
        // Compared with equals: the first move of a new session switches the active gesture, and
        // later moves with the same id skip the native call.
        if (!session.equals(camera.activeGesture)) {
            // The session is recorded before the native call, so a failing check still leaves it
            // marked as active.
            camera.activeGesture = session;
            camera.gestureInProgress = true;
            // The native library must be loaded before the first direct native call.
            MaplibreNativeLoader.ensureInitialized();
            NativeStatus.check(MaplibreNativeC.mln_map_set_gesture_in_progress(map.requireHandle(), true));
        }
        return map;
    }

    /**
     * Turns the map by dBearing degrees and tilts it by dPitch degrees (the pitch kept within 0 to
     * 60), keeping anchor (logical pixels; null: the view's centre) in place. The defaults mask is
     * Kotlin's for the left-out arguments; every argument is given here.
     */
    public static void rotateTilt(MapController camera, double dBearing, double dPitch, ScreenPoint anchor, GestureId session, int defaults) {
        NativeMap map = begin(camera, session);
        if (map != null) {
            CameraOptions current = map.getCameraOptions();
            CameraOptions options = new CameraOptions();
            // A missing bearing or pitch counts as 0.
            double bearing = current.bearing != null ? current.bearing : 0.0;
            double pitch = current.pitch != null ? current.pitch : 0.0;
            options.bearing = bearing + dBearing;
            // Clamps the sum: pitch 50 plus 20 gives 60, and pitch 5 minus 10 gives 0. The bearing
            // is not wrapped, so it can grow past 360.
            options.pitch = Math.max(0.0, Math.min(60.0, pitch + dPitch));
            options.anchor = anchor;
            // jumpTo applies the change at once, with no animation. The defaults mask is never
            // read.
            map.jumpTo(options);
            camera.requestPump();
        }
    }

    /**
     * Moves the map's content by (dx, dy) logical pixels over durationMillis.
     */
    public static void panAnimated(MapController camera, double dx, double dy, long durationMillis, GestureId session) {
        NativeMap map = begin(camera, session);
        if (map != null) {
            // The duration becomes a double for AnimationOptions: 250 gives 250.0 ms.
            map.moveByAnimated(dx, dy, new AnimationOptions((double) durationMillis, null));
            camera.requestPump();
        }
    }

    /**
     * Scales the map by factor over durationMillis keeping anchor (logical pixels; null: the
     * view's centre) in place.
     */
    public static void zoomAnimated(MapController camera, double factor, ScreenPoint anchor, long durationMillis, GestureId session) {
        NativeMap map = begin(camera, session);
        if (map != null) {
            map.scaleByAnimated(factor, new ScaleFocus(anchor), new AnimationOptions((double) durationMillis, null));
            camera.requestPump();
        }
    }
}
