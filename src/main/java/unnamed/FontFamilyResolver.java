package unnamed;

/**
 * A font family resolver: what gives the typeface for a font family, weight, style and synthesis.
 * PlatformFontResolver is the one the app has.
 */
public interface FontFamilyResolver {
}
