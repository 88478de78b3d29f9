/*
 * Immutable record of one laid-out page: its index, its PageItem, and a boxed anchor index that
 * may be null.
 */
package unnamed;

/**
 * A page as laid out: its index, the page (or null), and the index it is anchored to (or null).
 */
public final class PageEntry {
    public final int index;
    public final PageItem page;
    public final Integer anchor;

    public PageEntry(int index, PageItem page, Integer anchor) {
        this.index = index;
        this.page = page;
        this.anchor = anchor;
    }
}
