/*
 * Adapters between the render surfaces' Java values and JavaCPP native structs. toPointer wraps
 * raw addresses, fillExtent copies a session's pixel size and ratio into an extent, and
 * toOpenGlDescriptor uses toPointer for each EGL handle of a backend.
 */
package unnamed;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Turns the render surfaces' Java values into the native descriptors' parts: raw handles into
 * pointers, a session's size into a render-target extent, an EGL backend into an OpenGL surface
 * descriptor.
 */
public final class NativeInterop {
    /**
     * A pointer at the native address (null for 0).
     */
    public static Pointer toPointer(long address) {
        // Address 0 maps to null so the native side receives a null pointer.
        if (address == 0L) {
            return null;
        }
        // An anonymous subclass is needed because JavaCPP's address field is protected; its
        // initializer sets the field directly.
        return new Pointer() {
            {
                this.address = address;
            }
        };
    }

    /**
     * The extent takes the session's pixel size and pixel ratio.
     */
    public static void fillExtent(MaplibreNativeC.mln_render_target_extent extent, SessionOptions options) {
        // Width and height are in pixels, and the scale factor is the session's pixel ratio.
        extent.width(options.widthPixels);
        extent.height(options.heightPixels);
        extent.scale_factor(options.pixelRatio);
    }

    /**
     * The backend's EGL display, config and window surface; the extent keeps its default.
     */
    public static MaplibreNativeC.mln_opengl_surface_descriptor toOpenGlDescriptor(EglRenderBackend backend) {
        // Only display, config and surface are set; the other fields keep the values a new struct
        // starts with.
        MaplibreNativeC.mln_opengl_surface_descriptor descriptor = new MaplibreNativeC.mln_opengl_surface_descriptor();
        // Each EGL object's native handle goes through toPointer, so a zero handle becomes null.
        descriptor.display(toPointer(backend.display.getNativeHandle()));
        descriptor.config(toPointer(backend.config.getNativeHandle()));
        descriptor.surface(toPointer(backend.surface.getNativeHandle()));
        return descriptor;
    }
}
