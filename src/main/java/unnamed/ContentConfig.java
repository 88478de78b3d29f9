package unnamed;

/**
 * The options of a content renderer's item that the app leaves at their defaults.
 */
public final class ContentConfig {
}
