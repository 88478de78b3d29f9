// Stand-in for the MapLibre native renderer, which is not rebuilt; no native code runs here.
package org.maplibre.nativeffi.internal.javacpp;

import org.bytedeco.javacpp.BytePointer;

/**
 * Stand-in (part of the native renderer's binding): copies a byte array into javacpp
 * native memory and hands it to the map calls as an mln_string_view until closed.
 */
public final class ByteArrayViewScope implements AutoCloseable {
    private final BytePointer bytes;
    private final MaplibreNativeC.mln_string_view view;

    public ByteArrayViewScope(byte[] data) {
        bytes = data.length == 0 ? null : new BytePointer(data);
        view = new MaplibreNativeC.mln_string_view().data(bytes).size(data.length);
    }

    public MaplibreNativeC.mln_string_view getView() {
        return view;
    }

    @Override
    public void close() {
        view.data(null).size(0L);
        if (bytes != null) {
            bytes.close();
        }
    }
}
