package unnamed;

/**
 * Semantics keys the text and selection code writes.
 */
public final class SemanticsKeys {
    /**
     * A marker whose value is the Unit value.
     */
    public static final SemanticsKey UNIT_MARKER = new SemanticsKey("UnitMarker");

    /**
     * A text handle's SelectionInfo.
     */
    public static final SemanticsKey SELECTION = new SemanticsKey("SelectionHandleInfo");

    private SemanticsKeys() {
    }
}
