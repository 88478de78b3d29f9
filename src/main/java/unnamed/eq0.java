package unnamed;

/**
 * A font family resolver: what gives the typeface for a font family, weight, style and synthesis.
 * fq0 is the one the app has.
 */
public interface eq0 {
}
