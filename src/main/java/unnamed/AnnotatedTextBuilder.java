/*
 * Copies each span of the source into a MutableSpan so that callers can edit or replace it. build
 * then turns the spans back, measured against the text's length.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds an AnnotatedText: starts from a text's ranges, which can be replaced in spans before
 * build.
 */
public final class AnnotatedTextBuilder {
    public final String text;
    public final ArrayList spans = new ArrayList();

    public AnnotatedTextBuilder(AnnotatedText from) {
        this.text = from.text;
        for (AnnotatedRange range : from.spans) {
            spans.add(new MutableSpan(range.item, range.start, range.end, range.tag));
        }
    }

    public AnnotatedText build() {
        ArrayList<AnnotatedRange> ranges = new ArrayList<>();
        for (Object span : spans) {
            // Every entry must be a MutableSpan, because each one is cast here.
            ranges.add(((MutableSpan) span).toSpan(text.length()));
        }
        return new AnnotatedText(text, ranges);
    }
}
