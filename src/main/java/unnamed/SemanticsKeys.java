/*
 * Holds shared key instances. Since keys match by identity, code must read and write through these
 * fields rather than through new keys with the same names.
 */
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

    /**
     * A text node's text, as a List of its lines.
     */
    public static final SemanticsKey TEXT_LINES = new SemanticsKey("Text");

    /**
     * Private, so no instances are made.
     */
    private SemanticsKeys() {
    }
}
