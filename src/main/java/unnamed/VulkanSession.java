/*
 * Holds a Vulkan surface session's parts, each fixed at construction, on top of the RenderSession
 * base.
 */
package unnamed;

/**
 * A render session over a Vulkan window surface: the device context's objects, the surface, the
 * session's options and the native map it draws. The native attachment (handle) is made by the
 * map's attach action (LayerAddAction kind 11) from these parts.
 */
public final class VulkanSession extends RenderSession {
    public final VulkanDeviceContext context;
    /**
     * The native handles are kept as plain longs and are never dereferenced in this class.
     */
    public final long surface;
    public final SessionOptions options;
    public final long map;

    public VulkanSession(VulkanDeviceContext context, long surface, SessionOptions options, long map) {
        // Every session gets a new RenderResources of its own rather than a shared one.
        super(new RenderResources());
        this.context = context;
        this.surface = surface;
        this.options = options;
        this.map = map;
    }
}
