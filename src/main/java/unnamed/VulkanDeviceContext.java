/*
 * Bundles the native Vulkan handles a renderer needs into one immutable value that is passed on to
 * the session that draws.
 */
package unnamed;

/**
 * The Vulkan objects of a window surface, as native addresses: instance, physical device, device,
 * graphics queue and its family index, and the two proc-address getters.
 */
public final class VulkanDeviceContext {
    public final long instance;
    public final long physicalDevice;
    public final long device;
    public final long graphicsQueue;
    /**
     * The index of the queue family that graphicsQueue came from; it is an int, while every other
     * field holds a native address.
     */
    public final int graphicsQueueFamilyIndex;
    /**
     * The function pointers through which Vulkan entry points are looked up, the first at instance
     * level and the next at device level.
     */
    public final long getInstanceProcAddr;
    public final long getDeviceProcAddr;

    public VulkanDeviceContext(long instance, long physicalDevice, long device, long graphicsQueue, int graphicsQueueFamilyIndex,
            long getInstanceProcAddr, long getDeviceProcAddr) {
        this.instance = instance;
        this.physicalDevice = physicalDevice;
        this.device = device;
        this.graphicsQueue = graphicsQueue;
        this.graphicsQueueFamilyIndex = graphicsQueueFamilyIndex;
        this.getInstanceProcAddr = getInstanceProcAddr;
        this.getDeviceProcAddr = getDeviceProcAddr;
    }
}
