/*
 * Pairs a text's top-left offset with the layout to draw there; both are held as plain Object.
 */
package unnamed;

/**
 * A text to draw: where (an Offset, its top-left) and what (a TextLayout).
 */
public final class LabelEntry {
    public final Object offset;
    public final Object layout;

    public LabelEntry(Object offset, Object layout) {
        this.offset = offset;
        this.layout = layout;
    }
}
