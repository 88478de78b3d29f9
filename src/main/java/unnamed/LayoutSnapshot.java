/*
 * Wraps an Android text Layout with the input it came from, and answers geometry queries on it.
 */
package unnamed;

import android.text.Layout;

/**
 * A text's layout as last measured: the input it was made from and its lines, with the paths and
 * boxes of character ranges.
 */
public final class LayoutSnapshot {
    public final LayoutInput input;
    public final ParagraphLayout paragraphs;

    public LayoutSnapshot(LayoutInput input, Layout layout) {
        this.input = input;
        // The Android Layout is kept inside a ParagraphLayout; both methods below read it through
        // paragraphs.layout.
        this.paragraphs = new ParagraphLayout(layout);
    }

    /**
     * The outline of the characters from start to end (exclusive).
     */
    public OutlinePath getPathForRange(int start, int end) {
        OutlinePath outline = new OutlinePath();
        // Layout.getSelectionPath writes the range's outline into the wrapped path.
        paragraphs.layout.getSelectionPath(start, end, outline.path);
        return outline;
    }

    /**
     * The box of the character at offset, from its line's top to bottom.
     */
    public Bounds getBoundingBox(int offset) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        // At the end of the text there is no next character, so right equals left and the box has
        // zero width. For example, with length 3 and offset 3 the box is zero-width.
        float right = offset + 1 <= layout.getText().length() ? layout.getPrimaryHorizontal(offset + 1) : left;
        // min and max keep left at or below right when the next character lies to the left, as in
        // right-to-left text.
        return new Bounds(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }
}
