/*
 * Called once per range; it returns either the same range or a copy carrying the new style.
 */
package unnamed;

/**
 * Restyles a text's ranges for one link (LayerAddAction kind 23 makes kind 27): the link's own
 * range gets the merged style as its item, and count records how many ranges it restyled; other
 * ranges come back unchanged.
 */
public final class SpanMapper implements TextCallback {
    public final MutableCounter counter;
    public final AnnotatedRange link;
    public final Object style;
    public final int kind;

    public SpanMapper(MutableCounter counter, AnnotatedRange link, Object style, int kind) {
        this.counter = counter;
        this.link = link;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AnnotatedRange range = (AnnotatedRange) value;
        // The item is compared by identity. For link 5..9 with item X, a range 5..9 holding X is
        // restyled, while 5..10, or 5..9 with an equal but distinct item, comes back as it is.
        if (style == null || range.start != link.start || range.end != link.end || range.item != link.item) {
            return range;
        }
        counter.count++;
        AnnotatedRange styled = new AnnotatedRange(range.start, range.end, style);
        // The tag is copied over by hand, since the constructor takes only start, end and item.
        styled.tag = range.tag;
        return styled;
    }
}
