/*
 * Tracks the life of one map surface. resize makes a task for a new size, releaseSurface closes
 * the current session and backend and resets the size, and destroy releases and marks the owner as
 * done. checkState marks it destroyed once the runtime is released, and post moves work to the
 * main thread.
 */
package unnamed;

import android.view.Surface;

/**
 * The Android surface a map is drawn on, as its holder's callbacks see it: the runtime and the
 * controller of the map, the render backend made for the current surface, that surface's size,
 * how many surfaces came and went (surfaceGeneration), and whether the owner was destroyed.
 */
public final class SurfaceOwner {
    public final NativeRuntime runtime;
    public final MapController controller;
    public RenderBackend renderBackend;
    public RenderSession session;
    public ViewportSize viewportSize = ViewportSize.EMPTY;
    public int surfaceGeneration;
    public boolean destroyed;
    public boolean rendering;

    public SurfaceOwner(NativeRuntime runtime, MapController controller) {
        this.runtime = runtime;
        this.controller = controller;
    }

    /**
     * A task for the surface's new size, run where the holder's callbacks run.
     */
    public SurfaceResizeTask resize(Surface surface, int width, int height, double scale) {
        // The task is only built here; nothing runs until the caller runs it.
        return new SurfaceResizeTask(this, surface, width, height, scale);
    }

    public void checkState() {
        // destroyed is set to true here and never cleared.
        if (runtime.state.isReleased()) {
            destroyed = true;
        }
    }

    /**
     * Ends the session and the backend of the surface that went.
     */
    public void releaseSurface() {
        rendering = false;
        // Each field is cleared before its object is closed, so if close throws, the owner does
        // not keep a closed object. The session is closed before the backend.
        RenderSession current = session;
        session = null;
        if (current != null) {
            current.close();
        }
        RenderBackend backend = renderBackend;
        renderBackend = null;
        if (backend != null) {
            backend.close();
        }
        // A later resize can set a real size again.
        viewportSize = ViewportSize.EMPTY;
    }

    public void resumeRendering() {
        rendering = true;
    }

    public void reportError(String message, Throwable error) {
        // The error is shown by its toString, e.g. "Render failed:
        // java.lang.IllegalStateException: x".
        controller.log(LogLevel.Error, message + ": " + error);
    }

    public void destroy() {
        // A second call does no harm: releaseSurface finds null fields and closes nothing.
        releaseSurface();
        destroyed = true;
    }

    /**
     * Runs task on the main thread, where the surface holder's callbacks run, after what is
     * already queued there.
     */
    public void post(Runnable task) {
        // A new Handler on the main looper is made for each call; the task runs on the main thread
        // after whatever is already queued there.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
