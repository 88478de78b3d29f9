package unnamed;

/**
 * The colours of a list item's parts.
 */
public final class ContentColors {
}
