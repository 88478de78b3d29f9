package unnamed;

/**
 * One page of a pager.
 */
public final class PageItem {
}
