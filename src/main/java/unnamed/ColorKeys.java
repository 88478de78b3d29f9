/*
 * Provides the composition local for the app's extended colours, with a default ExtendedColors
 * value.
 */
package unnamed;

/**
 * The composition local of the app's extended colours.
 */
public final class ColorKeys {
    public static final CompositionLocalKey colors = new CompositionLocalKey(new ExtendedColors(0xFF2E7D32L, 0xFFE0E0E0L, 0xFF212121L, 0xFFC62828L, 0xFF212121L));
}
