/*
 * Switches the cutout mode to always, replacing the short-edges mode that the SDK 28 level sets.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * From SDK 30 the window draws into the display cutout on every edge.
 */
public class EdgeController30 extends EdgeController29 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
