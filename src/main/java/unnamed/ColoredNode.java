/*
 * A vector node that holds a fill brush and a stroke brush, either of which may be null.
 */
package unnamed;

/** Vector node painted with a fill and a stroke brush (either may be null). */
public abstract class ColoredNode extends VNode {
    public Brush fill;
    public Brush stroke;
}
