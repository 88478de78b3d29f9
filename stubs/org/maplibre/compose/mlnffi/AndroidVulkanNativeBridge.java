// Stand-in for the MapLibre native renderer, which is not rebuilt; no native code runs here.
package org.maplibre.compose.mlnffi;

import android.view.Surface;

/**
 * Stand-in for the Vulkan runtime's JNI bridge, as there is no native renderer. Without the
 * maplibre-compose-runtime-vulkan-android native library there is no Vulkan device: create fails
 * with the UnsatisfiedLinkError the real bridge gives when that library is missing, and the
 * accessors of a handle answer 0.
 */
public final class AndroidVulkanNativeBridge {
    public static final AndroidVulkanNativeBridge INSTANCE = new AndroidVulkanNativeBridge();

    private AndroidVulkanNativeBridge() {
    }

    public long create(Surface surface) {
        throw new UnsatisfiedLinkError("no maplibre-compose Vulkan runtime in this build");
    }

    public long instance(long handle) {
        return 0L;
    }

    public long physicalDevice(long handle) {
        return 0L;
    }

    public long device(long handle) {
        return 0L;
    }

    public long graphicsQueue(long handle) {
        return 0L;
    }

    public int graphicsQueueFamilyIndex(long handle) {
        return 0;
    }

    public long surface(long handle) {
        return 0L;
    }

    public long getInstanceProcAddr() {
        return 0L;
    }

    public long getDeviceProcAddr() {
        return 0L;
    }

    public void destroy(long handle) {
    }
}
