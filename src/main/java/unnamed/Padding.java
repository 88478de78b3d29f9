/*
 * Immutable start, top, end and bottom insets. Left and right are resolved from start and end by
 * layout direction, while top and bottom never depend on it.
 */
package unnamed;

/**
 * The padding around a content, in dp.
 */
public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float topPadding() {
        return top;
    }

    public float bottomPadding() {
        return bottom;
    }

    /**
     * The padding on the left: start left to right, end right to left.
     */
    public float leftPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    /**
     * Mirror of leftPadding: in Rtl, start lies on the right. For example, start 8 and end 16 give
     * a right padding of 8 in Rtl and 16 otherwise.
     */
    public float rightPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }
}
