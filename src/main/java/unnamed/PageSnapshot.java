/*
 * Immutable capture of laid-out pages and the scrolling flag; pages is the raw-typed list as
 * passed and holds PageEntry items.
 */
package unnamed;

import java.util.List;

/**
 * A pager's pages as laid out at one moment (PageEntry), and whether it was scrolling.
 */
public final class PageSnapshot {
    public final List pages;
    public final boolean scrolling;

    public PageSnapshot(List pages, boolean scrolling) {
        this.pages = pages;
        this.scrolling = scrolling;
    }
}
