/*
 * Runnable that switches a SurfaceOwner to a new Android Surface. The steps are: verify state,
 * skip if destroyed, release the old surface, create a render backend, and compute and store a
 * viewport. It then bumps the surface generation, notifies the controller, requests a render and
 * resumes rendering. Failures are reported through the owner.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResizeTask implements Runnable {
   public final SurfaceOwner owner;
   public final Surface surface;
   public final int width;
   public final int height;
   public final double scale;

   public SurfaceResizeTask(SurfaceOwner host, Surface surface, int width, int height, double scale) {
      this.owner = host;
      this.surface = surface;
      this.width = width;
      this.height = height;
      this.scale = scale;
   }

   public void run() {
      SurfaceOwner owner = this.owner;
      Surface surface = this.surface;
      int width = this.width;
      int height = this.height;
      double scale = this.scale;

      // The state check runs before the destroyed flag is read. A destroyed owner returns without
      // touching its surface.
      owner.checkState();
      if (owner.destroyed) {
         return;
      }

      // The old surface is released before the new backend is created, so it stays released even
      // if creation then fails.
      owner.releaseSurface();

      try {
         owner.renderBackend = org.maplibre.compose.mlnffi.a.a(owner.runtime, surface);
         // Fall back to a scale of 1 for non-finite or non-positive values
         boolean finite = Math.abs(scale) <= Double.MAX_VALUE && scale > 0.0;
         if (!finite) {
            scale = 1.0;
         }

         ViewportSize viewportSize;
         if (width <= 0 || height <= 0) {
            viewportSize = ViewportSize.EMPTY;
         } else {
            // The logical size divides by scale and rounds up, never below 1. Width 1080 at scale
            // 2.5 gives 432, and width 5 at scale 2 gives 3.
            int physicalWidth = Math.max(1, (int) Math.ceil(width / scale));
            int physicalHeight = Math.max(1, (int) Math.ceil(height / scale));
            viewportSize = new ViewportSize(physicalWidth, physicalHeight, scale, width, height);
         }

         owner.viewportSize = viewportSize;
         // The generation changes after the new viewport is stored and before the controller is
         // told about the surface.
         owner.surfaceGeneration = owner.surfaceGeneration + 1;
         owner.controller.onSurfaceCreated(owner);

         GestureScope scope = owner.controller;
         owner.viewportSize.getClass();
         scope.requestRender();
         owner.resumeRendering();
      } catch (Throwable thrown) {
         // VirtualMachineError is rethrown. Anything else is reported, and the task returns
         // normally.
         if (thrown instanceof VirtualMachineError) {
            throw thrown;
         }
         owner.reportError("Failed to create the Android map surface", thrown);
      }
   }
}
