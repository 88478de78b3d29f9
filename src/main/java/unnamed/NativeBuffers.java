/*
 * A shared 64-byte direct buffer in the platform's byte order for passing small values to native
 * code.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A scratch buffer in native memory and byte order, read and written at absolute positions.
 */
public final class NativeBuffers {
    /**
     * Absolute get and put leave the buffer's position alone, so users don't need to reset it.
     */
    public static final ByteBuffer buffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder());

    private NativeBuffers() {
    }
}
