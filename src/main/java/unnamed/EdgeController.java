/*
 * setUp colours both bars with their scrims and sets the system UI flags that lay the content out
 * behind them, adding whatever lightBarFlags returns. Subclasses override lightBarFlags and
 * applyTo for each SDK level. Because setUp calls lightBarFlags through the instance, the
 * subclass's flags are the ones applied. applyTo does nothing at this level.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Lays the window out behind the system bars and colours them with their scrims. The subclasses
 * add what each SDK level allows.
 */
public abstract class EdgeController {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        // These three flags let the content extend under the status and navigation bars while
        // keeping the layout insets stable.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        view.setSystemUiVisibility(flags | lightBarFlags(statusBarIsDark, navigationBarIsDark));
    }

    /**
     * Dark icons on a light status bar.
     */
    public int lightBarFlags(boolean statusBarIsDark, boolean navigationBarIsDark) {
        return statusBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * Lets the window draw into the display cutout where the SDK allows it.
     */
    public void applyTo(Window window) {
    }
}
