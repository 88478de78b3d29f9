/*
 * Models one measured row of a vertical lazy list, keeping its key, placeables, height, trailing
 * spacing and placed offset. place records where the row goes, and placeableOffset reads that
 * position back for drawing.
 */
package unnamed;

import java.util.List;

/**
 * An item of a vertical lazy list once measured: its key, its placeables, its height and the
 * spacing after it. place puts it at a main-axis offset; placeableOffset(index) gives a
 * placeable's offset packed with x in the high and y in the low 32 bits.
 */
public final class LazyListMeasuredItem {
    public final Object key;
    public final List placeables;
    public final int mainAxisSize;
    public final int spacing;
    /**
     * Stays 0 until place is called.
     */
    public int offset;

    public LazyListMeasuredItem(Object key, List placeables, int mainAxisSize, int spacing) {
        this.key = key;
        this.placeables = placeables;
        this.mainAxisSize = mainAxisSize;
        this.spacing = spacing;
    }

    /**
     * Every placeable of the item sits at the item's offset, at the list's start edge.
     */
    public long placeableOffset(int index) {
        // The result is the same for every index: x is 0 in the high half and the offset is in the
        // low half. The mask stops a negative offset from filling the high half; for example, -10
        // gives 0x00000000FFFFFFF6, so x stays 0.
        return offset & 0xFFFFFFFFL;
    }

    /**
     * Places the item at mainAxisOffset inside a layout of the given size.
     */
    public void place(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        // Only the offset is stored; the layout size does not change it.
        this.offset = mainAxisOffset;
    }
}
