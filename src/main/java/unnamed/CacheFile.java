/*
 * Wraps a cache path string with value equality and a toString that returns the bare path, so it
 * prints and compares like the path itself.
 */
package unnamed;

/**
 * A path of the map's cache file; two are equal when their paths are.
 */
public final class CacheFile {
    public final String path;

    public CacheFile(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        // A null path makes equals and hashCode throw. Paths compare exactly as given, so two
        // spellings of one file differ unless canonicalized first.
        return other instanceof CacheFile && ((CacheFile) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
