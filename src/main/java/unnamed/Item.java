package unnamed;

/**
 * An element of a serial schema node.
 */
public final class Item {
}
