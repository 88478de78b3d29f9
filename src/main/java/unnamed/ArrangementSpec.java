/*
 * arrange turns child sizes into start positions. It converts spacing to pixels with
 * EmptyLayoutNode.density, finds the free space, takes a starting offset and an extra gap from
 * kind, then steps through the children. Subclasses change where unhandled kinds begin by
 * overriding offset.
 */
package unnamed;

/**
 * How a row or column places its children along its main axis: at the start, the end, the
 * centre, or with the free space between, around or evenly; spacing in dp goes between them.
 */
public class ArrangementSpec {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_EVENLY = 4;
    public static final int SPACE_AROUND = 5;

    public final int kind;
    public final float spacing;

    public ArrangementSpec(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /**
     * The positions of children of the given sizes in total pixels.
     */
    public int[] arrange(int total, int[] sizes) {
        int n = sizes.length;
        int gap = Math.round(spacing * EmptyLayoutNode.density);
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        used += n > 1 ? gap * (n - 1) : 0;
        // Free space never goes below zero, so children too large for total get no extra gap and
        // are not squeezed.
        float free = Math.max(0, total - used);
        float start;
        float between = 0;
        switch (kind) {
            case END:
                start = free;
                break;
            case CENTER:
                start = free / 2;
                break;
            case SPACE_BETWEEN:
                start = 0;
                between = n > 1 ? free / (n - 1) : 0;
                break;
            case SPACE_EVENLY:
                // With total 100, sizes 20 and 20 and no spacing, free is 60 and between is 20, so
                // the positions are 20 and 60.
                between = free / (n + 1);
                start = between;
                break;
            case SPACE_AROUND:
                between = n > 0 ? free / n : 0;
                start = between / 2;
                break;
            default:
                // Any kind not handled above, START included, begins at offset of the rounded free
                // space, which is 0 here.
                start = offset(Math.round(free));
                break;
        }
        int[] positions = new int[n];
        float position = start;
        for (int i = 0; i < n; i++) {
            positions[i] = Math.round(position);
            position += sizes[i] + gap + between;
        }
        return positions;
    }

    /**
     * Where children that leave free space start.
     */
    protected int offset(int free) {
        return 0;
    }
}
