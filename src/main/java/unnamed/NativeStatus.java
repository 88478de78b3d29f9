/*
 * Turns a native integer status into an exception. Call check on the thread that made the native
 * call, because the message is read from that thread's last error.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Checks the status a native map call returned: 0 is OK, anything else throws a
 * NativeCallException with the library's message for the calling thread's last error.
 */
public final class NativeStatus {
    public static final int OK = 0;

    public static void check(int status) {
        if (status == OK) {
            return;
        }
        String message = MaplibreNativeC.mln_last_error_message();
        // A null or empty message is replaced: status 3 gives "MapLibre native call failed with
        // status 3".
        if (message == null || message.isEmpty()) {
            message = "MapLibre native call failed with status " + status;
        }
        throw new NativeCallException(message, status, status);
    }
}
