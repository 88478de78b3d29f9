/*
 * Holds the navigation bar's default scrim colours and a static controller with no initial value,
 * so the controller stays null until something assigns it.
 */
package unnamed;

import android.graphics.Color;

/**
 * The default scrims of the navigation bar, and the controller chosen once for this SDK level.
 */
public final class EdgeToEdgeConfig {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeController controller;
}
