/*
 * Destroys a native MapLibre handle when its Cleaner runs. The action keeps only the handle state,
 * so it does not keep the owner reachable. The state's type name picks the native destroy
 * function.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Frees a native handle its owner never closed: the Cleaner runs it once the owner is unreachable.
 * It holds only the handle's state, never the owner, and frees nothing when the owner was closed.
 */
public final class CleanupAction implements Runnable {
    public final HandleState state;

    public CleanupAction(HandleState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // The action goes on only when markReleased returns true, so the handle is not destroyed
        // when that call reports false.
        if (!state.markReleased()) {
            return;
        }
        long handle = state.handle;
        // A type name outside these three destroys nothing.
        switch (state.typeName) {
            case "MapHandle":
                MaplibreNativeC.mln_map_destroy(handle);
                break;
            case "ProjectionHandle":
                MaplibreNativeC.mln_projection_destroy(handle);
                break;
            case "RuntimeHandle":
                MaplibreNativeC.mln_runtime_destroy(handle);
                break;
            default:
                break;
        }
    }
}
