// Stand-in for the MapLibre native renderer, which is not rebuilt; no native code runs here.
package org.maplibre.compose.mlnffi;

import android.view.Surface;

import unnamed.NativeRuntime;
import unnamed.RenderBackend;
import unnamed.RenderResources;
import unnamed.RenderSession;
import unnamed.SessionOptions;

/**
 * Stand-in for the renderer's backend chooser, as there is no native renderer: the
 * real one picks Vulkan or OpenGL ES for the runtime and the Android surface. Nothing is drawn
 * here, so it hands back a backend whose sessions draw nothing.
 */
public final class a {
    private a() {
    }

    public static RenderBackend a(NativeRuntime runtime, Surface surface) {
        return new RenderBackend() {
            @Override
            public RenderSession createSession(long map, SessionOptions options) {
                return new RenderSession(new RenderResources()) {
                };
            }

            @Override
            public void close() {
            }
        };
    }
}
