/*
 * Provides the default typography, used wherever no value is provided higher in the composition.
 */
package unnamed;

/**
 * The composition local of the app's typography.
 */
public final class TypographyKeys {
    public static final CompositionLocalKey typography = new CompositionLocalKey(new TypographySet(new TextStyleSpec(12, 0)));
}
