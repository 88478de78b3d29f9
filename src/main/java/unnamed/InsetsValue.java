package unnamed;

/**
 * Window insets: the space that system bars and cutouts take at each edge.
 */
public final class InsetsValue {
}
