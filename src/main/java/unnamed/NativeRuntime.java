/*
 * Owns a native MapLibre runtime handle. The constructor creates it and fails on an error status
 * or a zero handle, pollEvent drains its event queue one event at a time, and close destroys it
 * when state first marks it released.
 */
package unnamed;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A MapLibre runtime: the native object that owns the tile cache and the event queue of the maps
 * made in it. resources tracks the handles those maps hold; close destroys it.
 */
public final class NativeRuntime implements AutoCloseable {
    public final long pointer;
    /**
     * Tracks the handles of the maps made in this runtime.
     */
    public final ResourceRegistry resources = new ResourceRegistry();
    public final HandleState state;

    /**
     * A runtime keeping its tile cache at cachePath (null for the library's default).
     */
    public NativeRuntime(String cachePath) {
        MaplibreNativeLoader.ensureInitialized();
        try (NativeString path = new NativeString(cachePath);
             LongPointer out = new LongPointer(1L)) {
            // Sets the output slot to 0 first, so a call that writes no handle leaves 0 for the
            // check below.
            out.put(0L, 0L);
            NativeStatus.check(MaplibreNativeC.mln_runtime_create(path.pointer, out));
            // Read before the try closes the LongPointer, which frees the slot.
            pointer = out.get();
        }
        // An ok status with a zero handle is rejected as well.
        if (pointer == 0L) {
            throw new IllegalArgumentException("mln_runtime_create returned the null handle");
        }
        state = new HandleState("RuntimeHandle", pointer);
        // The cleaner gets state's cleanup, not this object, so the runtime can still become
        // unreachable.
        NativeCleaner.register(this, state.cleanup);
    }

    public long getPointer() {
        // Checks the handle state before returning the raw pointer.
        state.ensureOpen();
        return pointer;
    }

    /**
     * Takes the runtime's oldest event into out; false when there is none.
     */
    public boolean pollEvent(MaplibreNativeC.mln_runtime_event out) {
        MaplibreNativeLoader.ensureInitialized();
        // A one-element array is the out-parameter the native call writes the flag into.
        boolean[] has = {false};
        // Goes through getPointer, so the state is checked before every poll.
        NativeStatus.check(MaplibreNativeC.mln_runtime_poll_event(getPointer(), out, has));
        return has[0];
    }

    @Override
    public void close() {
        // destroy is called only when markReleased returns true.
        if (state.markReleased()) {
            NativeStatus.check(MaplibreNativeC.mln_runtime_destroy(pointer));
        }
    }
}
