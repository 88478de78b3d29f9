/*
 * Copies another Resources' assets, display metrics and configuration into a subclass whose type
 * marks it as already wrapped.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Resources a ThemedContextWrapper has already wrapped; ThemedContextWrapper.checkResources
 * passes them over.
 */
public class ThemedResources extends Resources {
    public ThemedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
