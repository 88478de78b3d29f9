/*
 * Shows and hides an overlay by writing into its OverlayController, which holds all of the
 * overlay's state. show sets host, content, listener, mode and the shown flag, and hide clears the
 * flag, content and listener.
 */
package unnamed;

/**
 * Shows and hides overlays.
 */
public final class OverlayBinder {
    /**
     * Shows controller's overlay in host with content, in the given mode, telling listener.
     */
    public static void show(OverlayHost host, OverlayController controller, Object content, OverlayListener listener, int mode) {
        controller.host = host;
        controller.content = content;
        controller.listener = listener;
        controller.mode = mode;
        controller.shown = true;
    }

    /**
     * Hides controller's overlay; hiding one that is not shown does nothing.
     */
    public static void hide(OverlayController controller) {
        // Host and mode stay as they were, and a later show overwrites all five fields.
        controller.shown = false;
        controller.content = null;
        controller.listener = null;
    }
}
