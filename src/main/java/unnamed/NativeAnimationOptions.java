/*
 * Builds the native animation-options struct from optional Java fields; each field that is present
 * sets its bit in the fields mask.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * AnimationOptions as the native struct (pointer; null options give the default animation).
 */
public final class NativeAnimationOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_animation_options pointer;

    public NativeAnimationOptions(AnimationOptions options) {
        pointer = new MaplibreNativeC.mln_animation_options();
        // Bit 1 marks the duration and bit 2 the transition id. Null options, or both fields null,
        // leave the mask at 0.
        int fields = 0;
        if (options != null && options.durationMillis != null) {
            pointer.duration_ms(options.durationMillis);
            fields |= 1;
        }
        if (options != null && options.transitionId != null) {
            pointer.transition_id(options.transitionId);
            fields |= 2;
        }
        // Written after the setters, so the mask names only the fields assigned above; with only a
        // duration set, it is 1.
        pointer.fields(fields);
    }

    @Override
    public void close() {
        // Frees the native struct; callers use try-with-resources so it is freed after the call.
        pointer.close();
    }
}
