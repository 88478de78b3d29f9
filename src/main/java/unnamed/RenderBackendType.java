/*
 * Picks the graphics API that a RenderBackend is prepared for.
 */
package unnamed;

/**
 * How the map is drawn: Metal (not on Android), Vulkan, or OpenGL ES 3 over EGL.
 */
public enum RenderBackendType {
    METAL,
    VULKAN,
    OPENGL
}
