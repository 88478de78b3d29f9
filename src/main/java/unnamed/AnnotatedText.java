/*
 * Pairs a string with its span list, and instances are compared by value.
 */
package unnamed;

import java.util.List;

/**
 * A text with its annotated ranges (styles and links).
 */
public final class AnnotatedText {
    public final String text;
    public final List<AnnotatedRange> spans;

    public AnnotatedText(String text, List<AnnotatedRange> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnnotatedText)) return false;
        AnnotatedText that = (AnnotatedText) other;
        // Equal only with the same text and an equal span list in the same order; a null text or
        // list throws here.
        return text.equals(that.text) && spans.equals(that.spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spans.hashCode();
    }
}
