/*
 * A single shared instance. init must run before context is read, and it keeps the application
 * context so that no activity is held.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the application context for the map, which loads its resources through it.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();
    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
