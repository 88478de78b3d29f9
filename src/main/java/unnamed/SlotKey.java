package unnamed;

/**
 * The key of one slot of content that a layout node composes.
 */
public final class SlotKey {
}
