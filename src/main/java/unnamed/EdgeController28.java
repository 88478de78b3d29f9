/*
 * Sets the window's cutout mode to short edges; setUp and the SDK 26 light-bar flags are inherited
 * unchanged.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * From SDK 28 the window draws into the short edges' display cutout.
 */
public class EdgeController28 extends EdgeController26 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
