package unnamed;

/**
 * Where the selectable nodes of a selection container tell that a selection starts.
 */
public interface SelectionRegistrar {
    /**
     * A selection starts at the packed position (x in the high 32 bits, y in the low, as float
     * bits) of the provider's node.
     */
    void startSelection(long position, SelectionPositionProvider provider);
}
