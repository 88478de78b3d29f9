/*
 * Copies NativeTileOptions into a newly allocated native tile-options struct for one call, and
 * frees that struct on close.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/** Native struct filled from NativeTileOptions; closed once after the call. */
public final class NativeTileOptionsHandle implements AutoCloseable {
    public final MaplibreNativeC.mln_tile_options pointer;

    public NativeTileOptionsHandle(NativeTileOptions options) {
        // mode must be set, because its value is read here; a null mode throws
        // NullPointerException.
        pointer = new MaplibreNativeC.mln_tile_options()
                .mode(options.mode.value)
                .min_radius(options.minRadius)
                .scale(options.scale)
                .pitch_threshold(options.pitchThreshold)
                .zoom_shift(options.zoomShift);
    }

    @Override
    public void close() {
        pointer.close();
    }
}
