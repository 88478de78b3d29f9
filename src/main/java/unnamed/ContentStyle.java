package unnamed;

/**
 * The style of a content renderer's item that the app leaves at its default.
 */
public final class ContentStyle {
}
