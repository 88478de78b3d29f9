/*
 * A marker type; defaultAxis is one shared instance, compared by reference.
 */
package unnamed;

/**
 * The axis a library scroll anchor follows; defaultAxis is the vertical one.
 */
public final class ScrollAxis {
    public static final ScrollAxis defaultAxis = new ScrollAxis();
}
