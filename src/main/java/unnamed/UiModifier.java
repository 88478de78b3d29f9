/*
 * Represents a modifier as a singly linked list that grows at the end. Each then call makes a new
 * link whose outer is the chain so far, so appending never changes an existing chain. Walking
 * outer from the newest link visits the links in reverse order of addition. The slots a to d,
 * color and value mean different things for each kind.
 */
package unnamed;

/**
 * One link of a modifier chain: its kind and values, with the links applied before it in outer.
 * A layout node applies the chain from the outermost link to its content.
 */
public class UiModifier {
    public static final int NONE = 0;
    /**
     * a, b: width and height in dp, or -1 when not set.
     */
    public static final int SIZE = 1;
    /**
     * a, b: fractions of the maximum width and height, or -1 when not set.
     */
    public static final int FILL = 2;
    /**
     * a, b, c, d: left, top, right and bottom padding in dp.
     */
    public static final int PADDING = 3;
    public static final int BACKGROUND = 4;
    public static final int CLIP = 5;
    public static final int BORDER = 6;
    /**
     * value: the OnClickLambda.
     */
    public static final int CLICK = 7;
    /**
     * a: the weight in a row or column; b: 1 when the child fills its share.
     */
    public static final int WEIGHT = 8;
    /**
     * value: the scroll position's IntStateHolder; c: the largest position, set by the layout.
     */
    public static final int SCROLL = 9;
    /**
     * value: the TextCallback told the value under the finger; a, b: the range; c: the steps.
     */
    public static final int SLIDE = 10;
    /**
     * value: the HorizontalAlignment of the node across its column (not applied by the layout
     * policies yet).
     */
    public static final int ALIGN = 11;
    /**
     * value: the ClickHandler told the node's drags and double taps, in pixels: (0, dx, dy) for
     * each step of a drag, (1, 0, 0) when the drag ends, (2, x, y) for a double tap at (x, y) in
     * the node.
     */
    public static final int GESTURES = 12;

    /**
     * The chain before this link; following outer from here reaches the first link added.
     */
    public final UiModifier outer;
    public final int kind;
    /**
     * The slots are not final, so they can be written after the link is made, as the layout does
     * with c of a SCROLL link.
     */
    public float a;
    public float b;
    public float c;
    public float d;
    public long color;
    public Object value;

    public UiModifier(UiModifier outer, int kind, float a, float b, float c, float d, long color, Object value) {
        this.outer = outer;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.value = value;
    }

    public UiModifier then(int kind, float a, float b, float c, float d, long color, Object value) {
        return new UiModifier(this, kind, a, b, c, d, color, value);
    }

    /**
     * This chain followed by the links of other.
     */
    public UiModifier then(UiModifier other) {
        // A null or NONE link adds nothing, which also ends the recursion at the root of other's
        // chain.
        if (other == null || other.kind == NONE) {
            return this;
        }
        // First appends other's earlier links recursively, then copies other's own link on top, so
        // other's order is kept: this then [P, C] gives this, P, C.
        UiModifier outerChain = then(other.outer);
        // The link is copied rather than reused, because its outer must point into the new chain
        // while other stays unchanged.
        return new UiModifier(outerChain, other.kind, other.a, other.b, other.c, other.d, other.color, other.value);
    }
}
