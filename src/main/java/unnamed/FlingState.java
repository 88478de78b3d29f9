package unnamed;

/**
 * The scrolling of one axis: a float amount becomes an offset (x when horizontal, y when
 * vertical) and back, reversed when reverse is set; dispatchScroll hands an amount to scroll
 * (told the amount, it answers what it consumed).
 */
public final class FlingState {
    public final boolean vertical;
    public final boolean reverse;
    public final TextCallback scroll;
    public final Object scrollScope;

    public FlingState(boolean vertical, boolean reverse, TextCallback scroll, Object scrollScope) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.scroll = scroll;
        this.scrollScope = scrollScope;
    }

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    /**
     * The amount as an offset: the float bits of x in the high 32 bits, those of y in the low.
     */
    public long toOffset(float value) {
        float x = vertical ? 0.0f : value;
        float y = vertical ? value : 0.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /**
     * Scrolls by offset from source and returns the offset consumed.
     */
    public long dispatchScroll(Object scope, long offset, int source) {
        Object consumed = scroll.invoke(toFloat(offset));
        return toOffset(consumed instanceof Float ? (Float) consumed : 0.0f);
    }
}
