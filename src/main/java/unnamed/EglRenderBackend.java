/*
 * Draws through one EGL display, config and window surface. makeCurrent creates an OpenGL ES 3
 * context the first time it is needed and binds it to the surface for both drawing and reading.
 * swapBuffers shows the drawn frame, and createSession binds the context before building a
 * session. close may be called more than once, but only the first call unbinds and releases
 * anything.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * An OpenGL ES 3 window surface over EGL: its display, config and window surface, and the context
 * it makes current to draw. close destroys the surface and the context and terminates the display.
 */
public final class EglRenderBackend implements RenderBackend {
    /**
     * The attributes of the window surface: none beyond EGL's defaults.
     */
    public static final int[] windowAttribs = {EGL14.EGL_NONE};

    public final EGLDisplay display;
    public final EGLConfig config;
    public final EGLSurface surface;
    /**
     * EGL_NO_CONTEXT marks that no context has been made yet; both makeCurrent and close test for
     * it.
     */
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    private boolean closed;

    public EglRenderBackend(EGLDisplay display, EGLConfig config, EGLSurface surface) {
        this.display = display;
        this.config = config;
        this.surface = surface;
    }

    /**
     * Makes the ES 3 context (once) and makes it current on the surface.
     */
    public void makeCurrent() {
        if (context == EGL14.EGL_NO_CONTEXT) {
            // The attribute list asks for client version 3 and ends with EGL_NONE; passing
            // EGL_NO_CONTEXT means no other context is shared.
            context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE}, 0);
            // A failed create is turned into the usual exception, carrying EGL's error code.
            if (context == null || context == EGL14.EGL_NO_CONTEXT) {
                EglChecks.check("create the EGL context", false);
            }
        }
        EglChecks.check("make the EGL context current", EGL14.eglMakeCurrent(display, surface, surface, context));
    }

    public void swapBuffers() {
        EglChecks.check("swap the EGL buffers", EGL14.eglSwapBuffers(display, surface));
    }

    @Override
    public RenderSession createSession(long map, SessionOptions options) {
        makeCurrent();
        return new RenderSession(new RenderResources()) {
        };
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Unbinds the context and surface from this thread first, so neither is current when it is
        // destroyed.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglDestroySurface(display, surface);
        // Terminating the display comes last, after the context and surface on it have been
        // released.
        EGL14.eglTerminate(display);
    }
}
