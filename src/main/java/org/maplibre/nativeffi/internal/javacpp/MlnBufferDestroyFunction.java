/*
 * Function-reference object for MaplibreNativeC.mln_buffer_destroy, so ownedBuffer can take the
 * destroy step as a Function1. One shared INSTANCE serves all calls.
 */
package org.maplibre.nativeffi.internal.javacpp;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

final class MlnBufferDestroyFunction extends FunctionReferenceImpl implements Function1 {
    public static final MlnBufferDestroyFunction INSTANCE = new MlnBufferDestroyFunction();

    public MlnBufferDestroyFunction() {
        // Arity 1, the owner class, the name and the JVM signature of the referenced native
        // method.
        super(1, MaplibreNativeC.class, "mln_buffer_destroy", "mln_buffer_destroy(J)V", 0);
    }

    public final void invoke(long handle) {
        MaplibreNativeC.mln_buffer_destroy(handle);
    }

    @Override
    public Object invoke(Object handle) {
        // The generic entry unboxes any Number to a long handle and returns Unit.
        invoke(((Number) handle).longValue());
        return UnitValue.INSTANCE;
    }
}
