/*
 * An immutable text and selection of a field. copy builds a new value that takes each part from
 * its arguments unless that part's defaults bit keeps the old one.
 */
package unnamed;

/**
 * The value of a text field: its text and its selection (a packed TextRanges range; start equal
 * to end for a cursor).
 */
public final class EditorValue {
    public final String text;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /**
     * A copy with the given text and selection; defaults bit 1 keeps the text, bit 2 the
     * selection (bit 4, the composition, is always kept: the value holds none).
     */
    public static EditorValue copy(EditorValue value, String text, long selection, int defaults) {
        // With defaults 2 and text "x", the result has text "x" and the old selection; defaults 3
        // keeps both old parts.
        return new EditorValue((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection);
    }
}
