/*
 * Drives scrolling along a single axis. launchFling turns a velocity into a distance, packs it
 * into a two-float offset and hands it to dispatchScroll, which calls the scroll callback.
 * launchFling then turns the consumed part back into a remaining velocity. toOffset and toFloat
 * convert between float amounts and packed offsets, and reverseIfNeeded flips signs both on the
 * way in and on the way out.
 */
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
        // The low half is masked because a negative y has its sign bit set; widening its int bits
        // would otherwise fill the high 32 bits with ones and overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float toFloat(long offset) {
        // Reads the half that toOffset wrote: the low 32 bits when vertical, the high 32 bits when
        // horizontal.
        return vertical ? Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /**
     * Scrolls by offset from source and returns the offset consumed.
     */
    public long dispatchScroll(Object scope, long offset, int source) {
        Object consumed = scroll.invoke(toFloat(offset));
        // An answer that is not a Float counts as nothing consumed.
        return toOffset(consumed instanceof Float ? (Float) consumed : 0.0f);
    }

    /**
     * Runs block as this axis's scrolling at the given priority; scrolling runs on the main
     * thread one block at a time, so block runs at once.
     */
    public void scroll(RunBlock priority, kotlin.jvm.functions.Function0<?> block) {
        block.invoke();
    }

    /**
     * Flings at velocity (an offset, pixels per second along this axis): the distance a fling of
     * that speed travels (Android's spline decay) is scrolled in one step, and result is told the
     * velocity left in the part the scrolling did not consume (0 when it consumed all).
     */
    public void launchFling(long velocity, ScrollResult result) {
        float v = toFloat(velocity);
        // Zero velocity needs no scrolling and leaves no velocity.
        if (v == 0.0f) {
            result.value = 0.0f;
            return;
        }
        // Scroll friction 0.015 times gravity in pixels (9.80665 m/s², 39.37 in/m, 160 dp/in).
        double coeff = 0.015 * 9.80665 * 39.37 * EmptyLayoutNode.density * 160.0 * 0.84;
        double rate = FlingConstants.FRICTION_LOG_RATIO;
        // The distance works out to coeff times (0.35·|v|/coeff) raised to rate/(rate−1), with the
        // sign of v.
        double l = Math.log(0.35 * Math.abs(v) / coeff);
        float distance = (float) (coeff * Math.exp(rate / (rate - 1.0) * l)) * Math.signum(v);
        // The amount is reversed before dispatch and reversed back after, so consumed uses the
        // same sign convention as distance.
        float consumed = reverseIfNeeded(toFloat(dispatchScroll(scrollScope, toOffset(reverseIfNeeded(distance)), 2)));
        // If all of the distance was consumed, no velocity is left. Otherwise the velocity scales
        // by the unconsumed share: v = 1000 with 100 of 400 consumed leaves 750.
        result.value = consumed == distance ? 0.0f : v * (1.0f - consumed / distance);
    }
}
