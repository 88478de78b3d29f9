/*
 * Normalizes a cache path through java.io.File, so one file gives equal CacheFile values however
 * it was spelled.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Gives one spelling of a cache path: the canonical path, or the path as given when the file
 * system cannot resolve it.
 */
public final class CacheFileUtils {
    public static CacheFile canonicalizeCacheFile(CacheFile cacheFile) {
        try {
            // Resolves "." and ".." segments and links, so /a/./b becomes /a/b. Any IOException
            // falls back to the input unchanged.
            return new CacheFile(new File(cacheFile.path).getCanonicalPath());
        } catch (IOException e) {
            return cacheFile;
        }
    }
}
