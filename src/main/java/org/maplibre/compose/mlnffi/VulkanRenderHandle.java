/*
 * Holds the native Vulkan handle made by the bridge. createSession reads the Vulkan instance,
 * devices, queue, proc addresses and surface for that handle from the bridge and builds a
 * VulkanSession from them. close destroys the handle and resets it to 0.
 */
package org.maplibre.compose.mlnffi;

import unnamed.RenderBackend;
import unnamed.RenderSession;
import unnamed.SessionOptions;
import unnamed.VulkanDeviceContext;
import unnamed.VulkanSession;

public final class VulkanRenderHandle implements RenderBackend {
  /**
   * 0 means no handle or already closed.
   */
  public long nativeHandle;

  @Override
  public final RenderSession createSession(long map, SessionOptions sessionOptions) {
    AndroidVulkanNativeBridge bridge = AndroidVulkanNativeBridge.INSTANCE;
    long handle = this.nativeHandle;
    return new VulkanSession(new VulkanDeviceContext(bridge.instance(handle), bridge.physicalDevice(handle), bridge.device(handle), bridge.graphicsQueue(handle), bridge.graphicsQueueFamilyIndex(handle), bridge.getInstanceProcAddr(), bridge.getDeviceProcAddr()), bridge.surface(handle), sessionOptions, map);
  }

  @Override
  public final void close() {
    long handle = this.nativeHandle;
    // Because the handle is reset to 0 after destroy, a second close does nothing instead of
    // destroying it twice.
    if (handle == 0) {
      return;
    }
    AndroidVulkanNativeBridge.INSTANCE.destroy(handle);
    this.nativeHandle = 0L;
  }
}
