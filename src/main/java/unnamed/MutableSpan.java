/*
 * A span under construction whose end may still be open; toSpan turns it into an immutable
 * AnnotatedRange.
 */
package unnamed;

/**
 * A range of an AnnotatedTextBuilder while the text is built: the item from start to end, with a
 * tag.
 */
public final class MutableSpan {
    public final Object item;
    public final int start;
    /**
     * Not final, because the span is closed later by setting end.
     */
    public int end;
    public final String tag;

    public MutableSpan(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * The finished range; an end of Integer.MIN_VALUE means "not closed yet" and keeps end as set.
     */
    public AnnotatedRange toSpan(int defaultEnd) {
        // For example, a span from 4 with end still Integer.MIN_VALUE and a defaultEnd of 12 gives
        // the range 4 to 12.
        AnnotatedRange range = new AnnotatedRange(start, end == Integer.MIN_VALUE ? defaultEnd : end, item);
        // The tag is set after construction, on the new range.
        range.tag = tag;
        return range;
    }
}
