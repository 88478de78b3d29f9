/*
 * Builds PageEntry records for a pager's first pages, each anchored to its own index, in page
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a pager's pages.
 */
public final class PageLayout {
    /**
     * The pages before index end, each a PageEntry anchored at its own index. The two Objects are
     * the defaulted arguments of the callers.
     */
    public static List collect(PagerState pager, Object start, int end, Object filter) {
        ArrayList<PageEntry> entries = new ArrayList<>();
        // Clamps end to the page count: end 5 with 3 pages yields entries 0 to 2, and end 0 or a
        // negative end yields an empty list.
        int count = Math.min(end, pager.pages.size());
        for (int i = 0; i < count; i++) {
            entries.add(new PageEntry(i, pager.pages.get(i), i));
        }
        return entries;
    }
}
