/*
 * Copies a CameraState into a native camera-options struct that starts from the library defaults,
 * then marks the fields set.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A camera position as the native camera struct (handle): centre, zoom, bearing, pitch and
 * padding all set.
 */
public final class NativeCamera implements AutoCloseable {
    public final MaplibreNativeC.mln_camera_options handle;

    public NativeCamera(CameraState camera) {
        // Starts from the library's default options, so fields left out of the mask keep their
        // default values.
        handle = MaplibreNativeC.mln_camera_options_default();
        handle.latitude(camera.center.latitude).longitude(camera.center.longitude);
        handle.zoom(camera.zoom).bearing(camera.bearing).pitch(camera.tilt);
        // A null padding is sent as EdgeInsets.ZERO.
        EdgeInsets padding = camera.padding != null ? camera.padding : EdgeInsets.ZERO;
        handle.padding(new MaplibreNativeC.mln_edge_insets().top(padding.top).left(padding.left).bottom(padding.bottom).right(padding.right));
        // The mask is 47 (1+2+4+8+32) and is written last, after every field it names has been
        // set.
        handle.fields(1 | 2 | 4 | 8 | 32);
    }

    @Override
    public void close() {
        handle.close();
    }
}
