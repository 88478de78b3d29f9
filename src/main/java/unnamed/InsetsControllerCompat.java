/*
 * Wraps an InsetsControllerImpl built from the window and view; impl is typed Object but always
 * holds that implementation.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Hides or shows system bars of a window through impl (platform controller or view flags). */
public final class InsetsControllerCompat {
    public final Object impl;

    public InsetsControllerCompat(Window window, View view) {
        impl = new InsetsControllerImpl(window, view);
    }
}
