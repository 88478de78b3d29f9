/*
 * A Runnable that defers camera work to the main thread. Every kind value, 14 included, falls to
 * the single default branch, which cancels the controller's transitions.
 */
package unnamed;

/**
 * Camera work posted to the main thread; kind picks it. Kind 14 stops the camera's running
 * transitions (a new gesture takes over from them).
 */
public final class CameraTask implements Runnable {
    public final int kind;
    public final MapController camera;

    public CameraTask(int kind, MapController camera) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public void run() {
        switch (kind) {
            // This is the only branch, so any kind value lands here.
            default:
                camera.cancelTransitions();
                return;
        }
    }
}
