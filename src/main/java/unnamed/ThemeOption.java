/*
 * Lists the theme choices; ALL holds the three in declaration order, LIGHT first.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's theme: light, dark, or the system's.
 */
public enum ThemeOption {
    LIGHT,
    DARK,
    SYSTEM;

    public static final List<ThemeOption> ALL = Arrays.asList(values());
}
