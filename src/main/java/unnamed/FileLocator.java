/*
 * Gives the path of a fixed-name database file inside the app's cache directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the map keeps its tile cache: a database file in the app's cache folder.
 */
public final class FileLocator {
    public static File cacheFile(Context context) {
        // Only the path is built; the file itself is not created here.
        return new File(context.getCacheDir(), "maplibre-cache.db");
    }
}
