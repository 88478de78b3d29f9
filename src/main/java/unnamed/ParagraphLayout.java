/*
 * Wraps a platform text Layout; getLineForOffset forwards a character offset and returns the index
 * of the line it falls on.
 */
package unnamed;

import android.text.Layout;

/**
 * The lines of a laid-out text.
 */
public final class ParagraphLayout {
    public final Layout layout;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }
}
