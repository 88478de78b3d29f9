/*
 * Owns one native copy of a string for the length of a native call. Open it before the call and
 * close it once after.
 */
package unnamed;

import org.bytedeco.javacpp.BytePointer;

/**
 * A Java string as a NUL-terminated UTF-8 string in native memory, for the map's native calls
 * (pointer is null for a null string). Close it to free the memory.
 */
public final class NativeString implements AutoCloseable {
    public final BytePointer pointer;

    public NativeString(String value) {
        // The text is always encoded as UTF-8, whatever the platform's default charset is.
        pointer = value == null ? null : new BytePointer(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        if (pointer != null) {
            pointer.close();
        }
    }
}
