/*
 * A modifier that becomes a scroll link only when enabled; its other settings are stored as given.
 */
package unnamed;

/**
 * The scrollable modifier: when enabled, a SCROLL link over state, the scroll position the layout
 * clips and moves its content by and a drag changes. This runtime scrolls vertically only and in
 * the normal direction; axis, reverse, the fling and the interaction source are kept as given.
 */
public final class ScrollableElement extends UiModifier {
    public final IntStateHolder state;
    public final ScrollAxis axis;
    public final boolean enabled;
    public final boolean reverse;
    public final Object fling;
    public final NodeOwner interactionSource;

    public ScrollableElement(IntStateHolder state, ScrollAxis axis, boolean enabled, boolean reverse, Object fling, NodeOwner interactionSource) {
        // A disabled element passes the NONE kind, so state travels with the modifier but no
        // scroll link is made; the five numeric arguments are all zero.
        super(null, enabled ? UiModifier.SCROLL : UiModifier.NONE, 0, 0, 0, 0, 0, state);
        this.state = state;
        this.axis = axis;
        this.enabled = enabled;
        this.reverse = reverse;
        this.fling = fling;
        this.interactionSource = interactionSource;
    }
}
