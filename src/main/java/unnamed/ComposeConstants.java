/*
 * Shared keys and alignments for building layout nodes. The four NodeProperty keys are used in
 * this order by the adapter's case 0 to set a node's measure policy, locals, key hash and
 * modifier. Alignments use bias -1 for start or top, 0 for center and 1 for end or bottom;
 * BoxAlignment takes the horizontal bias first, then the vertical.
 */
package unnamed;

/**
 * Constants of the composition: node property keys and alignments.
 */
public final class ComposeConstants {
    public static final NodeProperty setMeasurePolicy = new NodeProperty(0, (byte) 0);
    public static final NodeProperty setCompositionLocalMap = new NodeProperty(1, (byte) 0);
    public static final NodeProperty setCompositeKeyHash = new NodeProperty(2, (byte) 0);
    public static final NodeProperty setModifier = new NodeProperty(3, (byte) 0);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1);
    public static final VerticalAlignment CENTER_VERTICAL = new VerticalAlignment(0);
    public static final HorizontalAlignment CENTER_HORIZONTAL = new HorizontalAlignment(new BiasAlignment(0), new BiasAlignment(0), 0);
    public static final HorizontalAlignment START = new HorizontalAlignment(new BiasAlignment(-1), new BiasAlignment(-1), 0);
    public static final BoxAlignment CENTER = new BoxAlignment(0, 0);
    public static final BoxAlignment TOP_START = new BoxAlignment(-1, -1);
    public static final BoxAlignment TOP_END = new BoxAlignment(1, -1);
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(-1, 1);

    /**
     * The semantics role of a toggleable control: a switch.
     */
    public static final int TOGGLE_ROLE = 2;
}
