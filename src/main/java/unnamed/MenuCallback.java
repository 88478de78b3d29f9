package unnamed;

import android.view.MenuItem;

/**
 * Callback interface for menu events.
 */
public interface MenuCallback {
    /**
     * Called when a menu item is selected.
     */
    boolean onItemSelected(MenuBuilder menu, MenuItem item);

    /**
     * Receives the menu that has just closed.
     */
    void onMenuClosed(MenuBuilder menu);
}
