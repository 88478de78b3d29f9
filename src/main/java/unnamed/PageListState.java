/*
 * Holds the visible PageEntry list and a scrolling flag. visiblePages returns new lists, so
 * changing a returned list leaves visible as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages a pager's list shows, and whether it is scrolling.
 */
public final class PageListState {
    public final ArrayList<PageEntry> visible = new ArrayList<>();
    public boolean scrolling;

    /**
     * The visible pages, from the one at anchor on when it is visible, otherwise all of them.
     */
    public List visiblePages(Integer anchor) {
        // A null anchor skips the loop. For example, with visible indexes 2, 3 and 4, anchor 3
        // gives entries 3 and 4, and anchor 7 gives all three.
        for (int i = 0; anchor != null && i < visible.size(); i++) {
            if (visible.get(i).index == anchor) {
                return new ArrayList<>(visible.subList(i, visible.size()));
            }
        }
        return new ArrayList<>(visible);
    }

    public boolean isScrolling() {
        return scrolling;
    }
}
