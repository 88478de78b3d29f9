package unnamed;

public abstract class ColorDefaults {
    /**
     * Single shared default built once when the class loads.
     */
    public static final ColorValue defaultColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
