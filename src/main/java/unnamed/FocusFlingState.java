/*
 * Groups the mutable fields that a focus-moving fling reads; until set, the axis is 0, which is
 * neither axis.
 */
package unnamed;

/**
 * What a fling that moves focus needs: the view host, whether it is disabled, and the axis it
 * reads (1 horizontal, 2 vertical).
 */
public final class FocusFlingState {
    public Object host;
    public boolean disabled;
    public int orientation;
}
