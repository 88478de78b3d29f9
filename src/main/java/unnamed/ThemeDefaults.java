/*
 * Holds the standard shape and color styles as shared static defaults.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final ShapeStyle defaultShape = ShapeStyle.STANDARD;
   public static final ColorStyle defaultColor = ColorStyle.STANDARD;
}
