/*
 * Adds the light navigation bar flag to the base flags when that bar is not dark, so its icons
 * turn dark.
 */
package unnamed;

/**
 * From SDK 26 the navigation bar also gets dark icons when it is light.
 */
public class EdgeController26 extends EdgeController {
    @Override
    public int lightBarFlags(boolean statusBarIsDark, boolean navigationBarIsDark) {
        return super.lightBarFlags(statusBarIsDark, navigationBarIsDark) | (navigationBarIsDark ? 0 : android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
