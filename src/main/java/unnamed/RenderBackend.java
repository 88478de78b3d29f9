/*
 * Backends make sessions for a native map handle; close is redeclared without a checked exception,
 * so try-with-resources needs no catch.
 */
package unnamed;

/**
 * A drawing surface prepared for one graphics API: it makes the render session that attaches a
 * map (by its native handle) to the surface, and is closed with the surface.
 */
public interface RenderBackend extends AutoCloseable {
    RenderSession createSession(long map, SessionOptions options);

    @Override
    void close();
}
