/*
 * Pairs a scroll anchor's fixed source and behavior with a mutable offset that starts at 0 and is
 * changed in place.
 */
package unnamed;

/**
 * A library scroll anchor: its source and behaviour, and the offset it holds.
 */
public final class ScrollOffsetHolder {
    public final ScrollSource source;
    public final ScrollBehavior behavior;
    public float offset;

    public ScrollOffsetHolder(ScrollSource source, ScrollBehavior behavior) {
        this.source = source;
        this.behavior = behavior;
    }
}
