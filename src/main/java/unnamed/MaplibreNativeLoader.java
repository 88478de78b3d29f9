/*
 * Guards calls into the MapLibre native C library with a one-time check of its ABI version.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public abstract class MaplibreNativeLoader {
    public static volatile boolean initialized;
    public static final Object lock = new Object();

    // Verifies once that the loaded native library reports C ABI version 0.
    public static void ensureInitialized() {
        // Volatile fast path; the recheck under the lock keeps concurrent first callers to a
        // single version query. A failed check leaves the flag false, so later calls query again
        // and throw again.
        if (initialized) {
            return;
        }
        synchronized (lock) {
            if (!initialized) {
                // Masked so the returned value is read as an unsigned 32-bit number.
                long version = MaplibreNativeC.mln_c_version() & 0xffffffffL;
                if (version != 0L) {
                    throw new AbiException("Unsupported Maplibre C ABI version " + version + "; expected 0", -5, -5);
                }
                initialized = true;
                return;
            }
        }
    }
}
