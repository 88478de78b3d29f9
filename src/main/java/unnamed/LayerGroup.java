/*
 * Keeps a list of items and the index of the selected one.
 */
package unnamed;

import java.util.List;

/**
 * A group of items of which one may be selected: selectedIndex, or -1 when none is.
 */
public final class LayerGroup {
    public final List items;
    public int selectedIndex = -1;

    public LayerGroup(List items) {
        this.items = items;
    }

    /**
     * Reads from the list passed in; List.get throws for an index outside 0 to size-1.
     */
    public Object itemAt(List items, int index) {
        return items.get(index);
    }
}
