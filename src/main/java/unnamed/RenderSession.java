/*
 * Wraps a native render session and its backend resources behind AutoCloseable. close can be
 * called repeatedly; the first call destroys the native session only if one was attached, and
 * releases the resources either way.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A map attached to a drawing surface: handle is the native render session (0 until attached),
 * resources what the backend holds for it. close destroys the session and releases the resources,
 * once.
 */
public abstract class RenderSession implements AutoCloseable {
    public long handle;
    public final RenderResources resources;
    private boolean closed;

    protected RenderSession(RenderResources resources) {
        this.resources = resources;
    }

    @Override
    public void close() {
        // Only the flag is set under the lock, and the native call runs outside it; any later
        // caller returns at once.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        try {
            if (handle != 0L) {
                MaplibreNativeLoader.ensureInitialized();
                NativeStatus.check(MaplibreNativeC.mln_render_session_destroy(handle));
                handle = 0L;
            }
        } finally {
            // This is in finally so the resources are still released when destroying the native
            // session throws.
            resources.release();
        }
    }
}
