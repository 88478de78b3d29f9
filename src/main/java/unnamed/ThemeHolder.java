/*
 * Supplies one shared instance, DEFAULT, which carries no fields of its own.
 */
package unnamed;

/**
 * Holds the theme the composition starts with.
 */
public final class ThemeHolder {
    public static final ThemeHolder DEFAULT = new ThemeHolder();
}
