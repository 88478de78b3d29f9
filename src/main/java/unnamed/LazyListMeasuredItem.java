package unnamed;

import java.util.List;

/**
 * An item of a vertical lazy list once measured: its key (g), its placeables (b), its height (l)
 * and the spacing after it (m). d places it at a main-axis offset; b(index) gives a placeable's
 * offset packed with x in the high and y in the low 32 bits.
 */
public final class LazyListMeasuredItem {
    public final Object g;
    public final List b;
    public final int l;
    public final int m;
    public int offset;

    public LazyListMeasuredItem(Object key, List placeables, int mainAxisSize, int spacing) {
        this.g = key;
        this.b = placeables;
        this.l = mainAxisSize;
        this.m = spacing;
    }

    /**
     * Every placeable of the item sits at the item's offset, at the list's start edge.
     */
    public long b(int index) {
        return offset & 0xFFFFFFFFL;
    }

    /**
     * Places the item at mainAxisOffset inside a layout of the given size.
     */
    public void d(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        this.offset = mainAxisOffset;
    }
}
