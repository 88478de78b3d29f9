package unnamed;

/**
 * The shape of a list item's container.
 */
public final class ContentShape {
}
