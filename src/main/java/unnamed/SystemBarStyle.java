/*
 * A caller first asks isDark with the current resources, then hands that answer to getScrim to get
 * the colour; the two scrims are fixed at construction.
 */
package unnamed;

import android.content.res.Resources;

/**
 * How a system bar is drawn edge to edge: its scrim in light and dark mode, and the lambda that
 * tells from the resources whether the bar is dark.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final IndexedLambda detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, IndexedLambda detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        // detectDarkMode must return a Boolean: a null fails on unboxing, and any other type fails
        // on the cast.
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
