/*
 * Turns an EGL failure into an exception. eglGetError reports only the latest error, so check must
 * be called right after the call that failed.
 */
package unnamed;

import android.opengl.EGL14;

/**
 * Checks the result of an EGL call: false throws with what the call was for and EGL's error code.
 */
public final class EglChecks {
    public static void check(String action, boolean succeeded) {
        if (!succeeded) {
            throw new IllegalStateException("Failed to " + action + " (EGL error 0x" + Integer.toHexString(EGL14.eglGetError()) + ")");
        }
    }
}
