/*
 * Keeps a text with one layout state and a callback list that both start empty. clipSpan fits a
 * link range to the text a layout produced, cutting short or dropping ranges that run past its
 * end.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The links of a text: the text, its layout state (the LayoutSnapshot it was last laid out with)
 * and the callbacks that restyle the text for each link.
 */
public final class LinkDecorator {
    public final AnnotatedText text;
    public final LayoutState layoutState = new LayoutState();
    public final ArrayList callbacks = new ArrayList();

    public LinkDecorator(AnnotatedText text) {
        this.text = text;
    }

    /**
     * The part of the range inside the laid-out text, or null when none of it is.
     */
    public static AnnotatedRange clipSpan(AnnotatedRange range, LayoutSnapshot snapshot) {
        int length = snapshot.paragraphs.layout.getText().length();
        // Only the end is clamped and the start is kept. Over text of length 6, range 3..10
        // becomes 3..6, while range 7..10 gets end 6 ≤ 7 and so gives null.
        int end = Math.min(range.end, length);
        if (range.start >= end) {
            return null;
        }
        AnnotatedRange clipped = new AnnotatedRange(range.start, end, range.item);
        // The tag is copied separately because it is not a constructor argument.
        clipped.tag = range.tag;
        return clipped;
    }
}
