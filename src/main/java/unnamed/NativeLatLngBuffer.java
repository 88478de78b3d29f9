/*
 * Native memory for count lat/lng structs that a native call fills in; close frees it.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Room for count coordinates a native call writes.
 */
public final class NativeLatLngBuffer implements AutoCloseable {
    public final MaplibreNativeC.mln_lat_lng pointer;

    public NativeLatLngBuffer(long count) {
        // Allocates count uninitialised structs in one block.
        pointer = new MaplibreNativeC.mln_lat_lng(count);
    }

    @Override
    public void close() {
        pointer.close();
    }
}
