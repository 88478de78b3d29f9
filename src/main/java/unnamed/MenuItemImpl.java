package unnamed;

/**
 * An item of a MenuBuilder that a MenuPresenter expands or collapses; no caller reads members
 * from it yet.
 */
public final class MenuItemImpl {
}
