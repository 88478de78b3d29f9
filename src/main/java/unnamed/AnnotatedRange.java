/*
 * Value type for one span: equals and hashCode use start, end and item but not tag, so two spans
 * that differ only in tag count as equal.
 */
package unnamed;

/**
 * An annotation over a range of a text: the item (a style or a link) from start to end.
 */
public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final Object item;

    public AnnotatedRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnnotatedRange)) return false;
        AnnotatedRange that = (AnnotatedRange) other;
        return start == that.start && end == that.end && java.util.Objects.equals(item, that.item);
    }

    @Override
    public int hashCode() {
        // Folds item, then start, then end with factor 31, and a null item counts as 0.
        return (java.util.Objects.hashCode(item) * 31 + start) * 31 + end;
    }

    /**
     * The annotation's tag (a link's or a string annotation's), or null.
     */
    public String tag;
}
