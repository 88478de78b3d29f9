/*
 * Turns a ScaleFocus into a native screen point that the caller owns for one scale call. Build it
 * before the call and close it once after.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A ScaleFocus as the native screen point (pointer is null for the view's centre).
 */
public final class NativeScaleFocus implements AutoCloseable {
    public final MaplibreNativeC.mln_screen_point pointer;

    public NativeScaleFocus(ScaleFocus focus) {
        // A missing focus and a focus without a point both leave pointer null, so native gets no
        // point.
        if (focus == null || focus.point == null) {
            pointer = null;
        } else {
            pointer = new MaplibreNativeC.mln_screen_point().x(focus.point.x).y(focus.point.y);
        }
    }

    @Override
    public void close() {
        // Nothing was allocated for the null case, so there is nothing to free.
        if (pointer != null) {
            pointer.close();
        }
    }
}
