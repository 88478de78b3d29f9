/*
 * Contract for an object that presents a MenuBuilder's items. It is initialised for one menu with
 * a Context and is told when the menu changes or closes, and when items expand, collapse or open
 * submenus.
 */
package unnamed;

import android.content.Context;

/**
 * Presents menu state and handles menu lifecycle events.
 */
public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean collapseItem(MenuItemImpl menuItem);

    void onSubMenuRequested(SubMenuRequest subMenuRequest);

    boolean expandItem(MenuItemImpl menuItem);

    void onMenuChanged();

    void initForMenu(Context context, MenuBuilder  menu);

    boolean onSubMenuSelected(SubMenuBuilder subMenuBuilderView);

    boolean isMenuShowing();
}
