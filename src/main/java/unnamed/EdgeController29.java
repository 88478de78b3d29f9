/*
 * Runs the inherited setUp, then turns off the contrast the system enforces on both bars, so the
 * scrim colours that setUp set are the only backdrop behind them.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * From SDK 29 the system adds no contrast scrim of its own behind the bars.
 */
public class EdgeController29 extends EdgeController28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
