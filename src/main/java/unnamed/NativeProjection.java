/*
 * Wraps a native projection handle for converting between screen points and coordinates. Each
 * conversion raises lock's user count for the duration of the call, checks that the handle is
 * open, and turns a failing status into an exception. close destroys the handle through lock and
 * state, and the cleaner covers owners that are never closed.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A native projection of a map: its size and a camera of its own, converting between screen points
 * and coordinates. lock guards the calls against close.
 */
public final class NativeProjection implements AutoCloseable {
    public final long handle;
    /**
     * Counts calls in progress so close can coordinate with them.
     */
    public final UsageGuard lock = new UsageGuard("ProjectionHandle");
    public final HandleState state;

    public NativeProjection(long handle) {
        this.handle = handle;
        this.state = new HandleState("ProjectionHandle", handle);
        // Registers state's cleanup rather than this object, so the cleaner does not keep the
        // projection reachable.
        NativeCleaner.register(this, state.cleanup);
    }

    public GeoPoint latLngForPixel(ScreenPoint point) {
        MaplibreNativeLoader.ensureInitialized();
        // The user count rises before the try, and the finally always lowers it, even when
        // ensureOpen or check throws.
        lock.addUsers(1);
        try (MaplibreNativeC.mln_screen_point pixel = new MaplibreNativeC.mln_screen_point().x(point.x).y(point.y);
             MaplibreNativeC.mln_lat_lng out = new MaplibreNativeC.mln_lat_lng()) {
            // Checked inside the try, after the count was raised, so close cannot slip in between
            // the check and the native call.
            lock.ensureOpen();
            // A negative status throws here, before the output struct is read.
            NativeStatus.check(MaplibreNativeC.mln_projection_lat_lng_for_pixel(handle, pixel, out));
            // The native structs are freed by try-with-resources after their values are copied
            // out.
            return new GeoPoint(out.latitude(), out.longitude());
        } finally {
            lock.addUsers(-1);
        }
    }

    public ScreenPoint pixelForLatLng(GeoPoint point) {
        MaplibreNativeLoader.ensureInitialized();
        lock.addUsers(1);
        try (MaplibreNativeC.mln_lat_lng coordinate = new MaplibreNativeC.mln_lat_lng().latitude(point.latitude).longitude(point.longitude);
             MaplibreNativeC.mln_screen_point out = new MaplibreNativeC.mln_screen_point()) {
            lock.ensureOpen();
            NativeStatus.check(MaplibreNativeC.mln_projection_pixel_for_lat_lng(handle, coordinate, out));
            return new ScreenPoint(out.x(), out.y());
        } finally {
            lock.addUsers(-1);
        }
    }

    @Override
    public void close() {
        // destroy is called only when lock.close and then state.markReleased both return true;
        // markReleased is not consulted when lock.close returns false.
        if (lock.close() && state.markReleased()) {
            NativeStatus.check(MaplibreNativeC.mln_projection_destroy(handle));
        }
    }
}
