/*
 * Mutable list of pages plus the shown page's offset; scrollBy adds a signed page delta to offset
 * as it is.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A pager's pages and the index of the page it shows.
 */
public final class PagerState {
    public final ArrayList<PageItem> pages = new ArrayList<>();
    public int offset;

    public int indexOf(PageItem page) {
        return pages.indexOf(page);
    }

    public void scrollBy(int pages) {
        offset += pages;
    }
}
