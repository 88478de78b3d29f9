/*
 * Holds one shared default color made from four float parts.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorValues defaultColor = new ColorValues(0.1f, 0.1f, 0.0f, 1.0f);
}
