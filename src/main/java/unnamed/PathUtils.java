/*
 * Wraps a path string in a new CacheFile on each call.
 */
package unnamed;

/**
 * Turns a path string into a cache file path.
 */
public final class PathUtils {
    public static CacheFile toPath(String path) {
        return new CacheFile(path);
    }
}
