/*
 * Stateless marker class with one shared default instance.
 */
package unnamed;

/**
 * A theme's shape style; STANDARD is the default one.
 */
public final class ShapeStyle {
    public static final ShapeStyle STANDARD = new ShapeStyle();
}
