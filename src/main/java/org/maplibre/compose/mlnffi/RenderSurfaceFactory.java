/*
 * Builds a render backend for an Android Surface according to the requested type. METAL is
 * rejected. VULKAN creates a native handle through the bridge and wraps it in a
 * VulkanRenderHandle. OPENGL initializes the default EGL display, picks one config for OpenGL ES 3
 * window rendering and creates a window surface on the Surface. If any step of the EGL path fails,
 * the display is terminated before the error propagates. On success, the display, config and
 * surface pass to the EglRenderBackend.
 */
package org.maplibre.compose.mlnffi;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import unnamed.EglChecks;
import unnamed.EglRenderBackend;
import unnamed.Errors;
import unnamed.RenderBackend;
import unnamed.RenderBackendType;

public final class RenderSurfaceFactory {

  public static RenderBackend createRenderBackend(RenderBackendType type, Surface surface) {
    switch (type) {
      case METAL:
        Errors.fail("Metal is not an Android render backend");
        return null;
      case VULKAN:
        try {
          long nativeHandle = AndroidVulkanNativeBridge.INSTANCE.create(surface);
          VulkanRenderHandle vulkanRenderHandle = new VulkanRenderHandle();
          vulkanRenderHandle.nativeHandle = nativeHandle;

          return vulkanRenderHandle;
        } catch (UnsatisfiedLinkError e) {
              throw new IllegalStateException(
                  "The Vulkan host requires the maplibre-compose-runtime-vulkan-android runtime",
                  e
              );
        }
      case OPENGL:
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // With no display the try block is skipped, so there is nothing to terminate, and control
        // falls through to the failure below.
        if (!java.util.Objects.equals(display, EGL14.EGL_NO_DISPLAY)) {
          try {
            // eglInitialize writes the major version to index 0 and the minor version to index 1
            // of this array.
            int[] version = new int[2];
            EglChecks.check("initialize EGL", EGL14.eglInitialize(display, version, 0, version, 1));
            EglChecks.check("bind the OpenGL ES API", EGL14.eglBindAPI(EGL14.EGL_OPENGL_ES_API));
            // Key-value pairs ending with EGL_NONE: ES3 renderable, window surfaces, 8 bits per
            // RGBA channel, 24-bit depth and 8-bit stencil.
            int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 24, EGL14.EGL_STENCIL_SIZE, 8, EGL14.EGL_NONE};
            // configs.length is 1, so at most one matching config is returned. configCount reports
            // the number written, and 0 leads to the exception below.
            EGLConfig[] configs = new EGLConfig[1];
            int[] configCount = new int[1];
            EglChecks.check("choose an EGL config", EGL14.eglChooseConfig(display, attributes, 0, configs, 0, configs.length, configCount, 0));
            if (configCount[0] > 0) {
              EGLConfig config = configs[0];
              if (config != null) {
                EGLSurface windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, EglRenderBackend.windowAttribs, 0);
                if (!java.util.Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE)) {
                  return new EglRenderBackend(display, config, windowSurface);
                }
                int eglGetError = EGL14.eglGetError();
                // The error code is shown in hexadecimal; for example, 12291 becomes "3003",
                // giving "EGL error 0x3003".
                String errorHex = Integer.toString(eglGetError, 16);
                throw new IllegalStateException("Failed to create the EGL window surface (EGL error 0x" + errorHex + ')');
              }
            }
            throw new IllegalStateException("No EGL config supports OpenGL ES 3 window rendering");
          } catch (Throwable th) {
            EGL14.eglTerminate(display);
              throw th;
          }
        }
        Errors.fail("EGL display is unavailable");
        return null;
      default:
        Errors.unreachable();
        return null;
    }
  }
}
