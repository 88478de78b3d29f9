/*
 * Releasing happens at most once: markReleased is synchronized and returns true only to its first
 * caller, so an overriding release can gate its freeing on it.
 */
package unnamed;

/**
 * What a render session holds besides the native session (a context, a window surface); release
 * frees it once.
 */
public class RenderResources {
    private boolean released;

    public final synchronized boolean markReleased() {
        if (released) {
            return false;
        }
        released = true;
        return true;
    }

    public void release() {
        markReleased();
    }
}
