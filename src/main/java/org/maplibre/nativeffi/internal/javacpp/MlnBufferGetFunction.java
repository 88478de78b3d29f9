/*
 * Function-reference object for MaplibreNativeC.mln_buffer_get, so ownedBuffer can take the fill
 * step as a Function2. It returns the native int status boxed.
 */
package org.maplibre.nativeffi.internal.javacpp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MlnBufferGetFunction extends FunctionReferenceImpl implements Function2 {
    public static final MlnBufferGetFunction INSTANCE = new MlnBufferGetFunction();

    public MlnBufferGetFunction() {
        // Arity 2, the owner class, the name and the JVM signature taking a long handle and a
        // buffer view.
        super(2, MaplibreNativeC.class, "mln_buffer_get", "mln_buffer_get(JLorg/maplibre/nativeffi/internal/javacpp/MaplibreNativeC$mln_buffer_view;)I", 0);
    }

    public final Integer invoke(long handle, MaplibreNativeC.mln_buffer_view bufferView) {
        return MaplibreNativeC.mln_buffer_get(handle, bufferView);
    }

    @Override
    public Object invoke(Object handle, Object bufferView) {
        // The generic entry unboxes the handle and casts the second argument; an argument of
        // another type fails the cast.
        return invoke(((Number) handle).longValue(), (MaplibreNativeC.mln_buffer_view) bufferView);
    }
}
