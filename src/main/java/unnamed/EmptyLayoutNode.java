/*
 * Measures, draws and hit-tests one node of the composed layout tree. set stores the measure
 * policy, the locals, the key hash or the modifier; setting the modifier rebuilds layers, the
 * chain ordered from its outermost. measure walks layers from the outside in, each layer narrowing
 * the constraints and shifting the offset before passing them on, and the measure policy sizes the
 * content at the end. Every layer's bounds are recorded for draw and hit to read, so measure must
 * run after the last modifier change and before either of them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A node of the layout tree that the composition builds: its measure policy sizes it and places
 * its children, and its modifier chain adds sizes, padding, backgrounds, borders, clips, clicks and
 * scrolling around that content.
 */
public final class EmptyLayoutNode {
    public static final LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory(null, 0);
    /**
     * Pixels per dp and per sp of the window being laid out.
     */
    public static float density = 1.0f;
    /**
     * The root of the lookahead pass this node is in; this runtime has no lookahead, so null.
     */
    public EmptyLayoutNode lookaheadRoot;
    /**
     * Shared by every node, like density.
     */
    public static float fontScale = 1.0f;
    /**
     * Marks a constraint with no upper bound; FILL leaves such a bound alone, and PADDING does not
     * subtract from it.
     */
    public static final int UNBOUNDED = Integer.MAX_VALUE;

    /**
     * Children are held as Objects, but child, draw and hit cast each one to EmptyLayoutNode.
     */
    public final ArrayList<Object> children = new ArrayList<>();
    /**
     * Until set replaces it, the content is measured and drawn by the top-start box policy.
     */
    public LayoutPolicy measurePolicy = BoxLayoutPolicy.TOP_START;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public UiModifier modifier = ModifierCompanion.INSTANCE;
    /**
     * Position in the parent, size, and the content's offset inside the node after the modifiers.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    public int contentX;
    public int contentY;
    public int contentWidth;
    public int contentHeight;
    /**
     * The view the node tree is attached to; null while the node is not attached.
     */
    public Object owner;
    /**
     * What the positioned-callback walk (TypedHolder.invalidateSubtree) reads. This runtime measures
     * and places the whole tree in one pass, so a node in a composed tree is attached (count 1),
     * idle, placed and has no measure or layout pending. depth is the node's distance from the
     * root, set by whoever attaches it; needsOnPositionedDispatch asks for the walk.
     */
    public int attachCount = 1;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    public boolean deactivated;
    public boolean needsOnPositionedDispatch;
    public int depth;
    /**
     * The Android view this node hosts, or null.
     */
    public HostedViewHolder hostedView;

    public boolean isMeasurePending() {
        return false;
    }

    public boolean isLayoutPending() {
        return false;
    }

    public boolean isPlaced() {
        return true;
    }

    /**
     * The child nodes as a vector over a copy of the list.
     */
    public ObjectVector children() {
        return new ObjectVector(children.toArray(), children.size());
    }
    /**
     * The modifier chain from the outermost, and the bounds each one got: left, top, right, bottom.
     */
    private final ArrayList<UiModifier> layers = new ArrayList<>();
    private float[] bounds = new float[0];

    public void insertChild(Object child) {
        children.add(child);
    }

    /**
     * Property 0 sets the measure policy, 1 the composition locals and 2 the compositeKeyHash; any
     * other number sets the modifier.
     */
    public void set(int property, Object value) {
        switch (property) {
            case 0:
                measurePolicy = (LayoutPolicy) value;
                break;
            case 1:
                locals = (CompositionLocalMap) value;
                break;
            case 2:
                compositeKeyHash = (Integer) value;
                break;
            default:
                modifier = (UiModifier) value;
                layers.clear();
                // Follows outer links from the given modifier and inserts each at the front, so
                // layers ends up outermost first. The walk stops at null or at a modifier of kind
                // NONE, which is left out.
                for (UiModifier m = modifier; m != null && m.kind != UiModifier.NONE; m = m.outer) {
                    layers.add(0, m);
                }
                break;
        }
    }

    public EmptyLayoutNode child(int index) {
        return (EmptyLayoutNode) children.get(index);
    }

    /**
     * The first modifier of the given kind, or null.
     */
    public UiModifier find(int kind) {
        // Searches from the outermost, so when two modifiers share a kind, the outer one wins.
        for (UiModifier m : layers) {
            if (m.kind == kind) {
                return m;
            }
        }
        return null;
    }

    public static long size(int width, int height) {
        // Width goes in the high 32 bits. Height is masked so a negative int cannot fill the high
        // bits with ones. For example, 100x50 unpacks as size >> 32 = 100 and (int) size = 50.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Measures the node within the constraints and places its children.
     */
    public void measure(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Reallocated at four floats per layer, because layers may have changed since the last
        // measure.
        bounds = new float[layers.size() * 4];
        long size = measureLayer(0, 0, 0, minWidth, maxWidth, minHeight, maxHeight);
        width = (int) (size >> 32);
        height = (int) size;
    }

    private long measureLayer(int index, int left, int top, int minW, int maxW, int minH, int maxH) {
        // Past the last layer, the policy sizes the content within the narrowed constraints, and
        // the accumulated left and top become the content offset that draw and hit use.
        if (index == layers.size()) {
            long size = measurePolicy.measure(this, minW, maxW, minH, maxH);
            contentX = left;
            contentY = top;
            contentWidth = (int) (size >> 32);
            contentHeight = (int) size;
            return size;
        }
        UiModifier m = layers.get(index);
        float d = density;
        long size;
        switch (m.kind) {
            case UiModifier.SIZE: {
                // A negative a or b leaves that axis free. Otherwise the dp size times density is
                // clamped into the incoming range and fixes both bounds: 100 dp at density 2
                // within 0..150 gives 150 px.
                if (m.a >= 0) {
                    minW = maxW = clamp(Math.round(m.a * d), minW, maxW);
                }
                if (m.b >= 0) {
                    minH = maxH = clamp(Math.round(m.b * d), minH, maxH);
                }
                size = measureLayer(index + 1, left, top, minW, maxW, minH, maxH);
                break;
            }
            case UiModifier.FILL: {
                // a and b are fractions of the max, skipped when the max is unbounded, and the
                // result never drops below min. For example, a of 0.5 with max 400 fixes the width
                // at 200.
                if (m.a >= 0 && maxW != UNBOUNDED) {
                    minW = maxW = Math.max(minW, Math.round(maxW * m.a));
                }
                if (m.b >= 0 && maxH != UNBOUNDED) {
                    minH = maxH = Math.max(minH, Math.round(maxH * m.b));
                }
                size = measureLayer(index + 1, left, top, minW, maxW, minH, maxH);
                break;
            }
            case UiModifier.PADDING: {
                // a, b, c and d are the left, top, right and bottom padding in dp; h and v are the
                // total horizontal and vertical padding in px.
                int l = Math.round(m.a * d);
                int t = Math.round(m.b * d);
                int h = l + Math.round(m.c * d);
                int v = t + Math.round(m.d * d);
                // The content is shifted by the left and top padding and gets constraints shrunk
                // by the padding, never below 0, while an unbounded max stays unbounded. For
                // example, 8 dp on every side at density 2 takes 32 px from each axis.
                long inner = measureLayer(index + 1, left + l, top + t, Math.max(0, minW - h), maxW == UNBOUNDED ? maxW : Math.max(0, maxW - h), Math.max(0, minH - v), maxH == UNBOUNDED ? maxH : Math.max(0, maxH - v));
                // The padding is added back, and the result is clamped into the outer constraints.
                size = size(clamp((int) (inner >> 32) + h, minW, maxW), clamp((int) inner + v, minH, maxH));
                break;
            }
            case UiModifier.SCROLL: {
                IntStateHolder scroll = (IntStateHolder) m.value;
                // The content height is measured unbounded so it can be taller than the viewport;
                // the visible height is then clamped into the incoming range.
                long inner = measureLayer(index + 1, left, top, minW, maxW, 0, UNBOUNDED);
                int h = clamp((int) inner, minH, maxH);
                // max is how far the content can scroll: 1000 px of content with a max of 400
                // gives a 400 px viewport and max 600. It is kept in m.c, and a scroll value
                // beyond it is pulled back, for example after the content shrinks.
                int max = Math.max(0, (int) inner - h);
                m.c = max;
                if (scroll.getIntValue() > max) {
                    scroll.setIntValue(max);
                }
                size = size((int) (inner >> 32), h);
                break;
            }
            default:
                size = measureLayer(index + 1, left, top, minW, maxW, minH, maxH);
                break;
        }
        // Recorded after the inner layers return, in the node's own coordinates before any scroll
        // shift; draw and hit index these by 4 times the layer.
        bounds[index * 4] = left;
        bounds[index * 4 + 1] = top;
        bounds[index * 4 + 2] = left + (int) (size >> 32);
        bounds[index * 4 + 3] = top + (int) size;
        return size;
    }

    /**
     * The vertical offset that scroll layers at and above the given index add to their content.
     */
    private int scrollOffset(int index) {
        // Sums the scroll values of the layers before index only, which are the outer ones;
        // scrollOffset(layers.size()) gives the total.
        int offset = 0;
        for (int i = 0; i < index; i++) {
            UiModifier m = layers.get(i);
            if (m.kind == UiModifier.SCROLL) {
                offset += ((IntStateHolder) m.value).getIntValue();
            }
        }
        return offset;
    }

    /**
     * Draws the node at its position: each modifier's drawing from the outermost, then the content
     * and the children.
     */
    public void draw(Canvas canvas) {
        // Restoring to this count at the end undoes every clip and translation this node and its
        // modifiers added, so siblings start from the parent's state.
        int save = canvas.save();
        canvas.translate(x, y);
        // One paint is reused, with each case setting the style and colour it needs.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < layers.size(); i++) {
            UiModifier m = layers.get(i);
            RectF rect = new RectF(bounds[i * 4], bounds[i * 4 + 1], bounds[i * 4 + 2], bounds[i * 4 + 3]);
            // Layers run outermost first, so an outer clip or scroll shift also applies to the
            // inner layers, the content and the children.
            switch (m.kind) {
                case UiModifier.BACKGROUND:
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((int) m.color);
                    // The ARGB colour is the low 32 bits of m.color.
                    canvas.drawPath(((ShapeSpec) m.value).path(rect), paint);
                    break;
                case UiModifier.CLIP:
                    canvas.clipPath(((ShapeSpec) m.value).path(rect));
                    break;
                case UiModifier.BORDER:
                    if (m.a > 0) {
                        float w = m.a * density;
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(w);
                        paint.setColor((int) m.color);
                        // Insets by half the stroke width so the stroke lies inside the bounds; 2
                        // dp at density 2 gives a 4 px stroke inset by 2 px.
                        rect.inset(w / 2, w / 2);
                        canvas.drawPath(((ShapeSpec) m.value).path(rect), paint);
                    }
                    break;
                case UiModifier.SCROLL:
                    // Clips to the viewport, then shifts everything drawn after it up by the
                    // scroll value.
                    canvas.clipRect(rect);
                    canvas.translate(0, -((IntStateHolder) m.value).getIntValue());
                    break;
                default:
                    break;
            }
        }
        // The content and children are drawn at the content offset found by measure.
        canvas.translate(contentX, contentY);
        measurePolicy.draw(this, canvas);
        // Children are drawn after the content and in list order, so later children paint on top.
        for (Object child : children) {
            ((EmptyLayoutNode) child).draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    /**
     * The innermost modifier of the given kind under the point (in the parent's coordinates),
     * searching the children first; its bounds in window coordinates are written to out.
     */
    public UiModifier hit(float px, float py, int kind, float[] out) {
        float lx = px - x;
        float ly = py - y;
        // The test uses the size from the last measure; the left and top edges count as inside,
        // the right and bottom edges do not.
        boolean inside = lx >= 0 && ly >= 0 && lx < width && ly < height;
        if (!inside) {
            return null;
        }
        // Children sit under every scroll layer, so the point is moved by the full scroll as well
        // as by the content offset.
        int scroll = scrollOffset(layers.size());
        // Searched from last to first, matching draw, where the last child is on top.
        for (int i = children.size() - 1; i >= 0; i--) {
            UiModifier found = child(i).hit(lx - contentX, ly - contentY + scroll, kind, out);
            if (found != null) {
                // The child's bounds are in this node's content space. Adding the offsets and
                // taking back the scroll moves them into the parent's space, and each level up
                // repeats this step.
                out[0] += x + contentX;
                out[1] += y + contentY - scroll;
                out[2] += x + contentX;
                out[3] += y + contentY - scroll;
                return found;
            }
        }
        // This node's own layers are searched, innermost first, only when no child matched.
        for (int i = layers.size() - 1; i >= 0; i--) {
            UiModifier m = layers.get(i);
            if (m.kind == kind) {
                // A layer's bounds are shifted only by the scroll layers outside it, not by its
                // own scroll.
                int offset = scrollOffset(i);
                out[0] = x + bounds[i * 4];
                out[1] = y + bounds[i * 4 + 1] - offset;
                out[2] = x + bounds[i * 4 + 2];
                out[3] = y + bounds[i * 4 + 3] - offset;
                return m;
            }
        }
        return null;
    }
}
