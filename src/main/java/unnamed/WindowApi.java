/*
 * Holds static calls to Window.setDecorFitsSystemWindows, which exists only from API 30, so
 * callers can gate them on the SDK level.
 */
package unnamed;

import android.view.Window;

/**
 * Window calls of newer Android versions, kept apart so older versions never load them.
 */
public final class WindowApi {
    /**
     * A private constructor, since the class has only static helpers.
     */
    private WindowApi() {
    }

    public static void setDecorFitsSystemWindowsApi30(Window window, boolean fitsSystemWindows) {
        // The caller must check that the SDK is at least 30 first, or the method is missing at run
        // time.
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * From API 35 apps are drawn edge to edge; fitting asks for the system bars to be fitted again.
     */
    public static void setDecorFitsSystemWindowsApi35(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }
}
