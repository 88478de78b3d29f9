/*
 * Default text style for the composition local: 12 sp and colour 0, which means unspecified.
 */
package unnamed;

/**
 * The text style composition local: the TextStyleSpec text inside a control takes.
 */
public final class TextStyleHolder {
    public static final CompositionLocalKey local = new CompositionLocalKey(new TextStyleSpec(12, 0));
}
