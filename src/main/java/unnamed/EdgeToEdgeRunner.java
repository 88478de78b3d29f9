/*
 * Re-evaluates and applies the bar styles each time it runs. Both darkness checks read the view's
 * current resources, so running it again after a configuration change picks up a new light or dark
 * mode. The controller then colours the bars and sets the flags on the activity's window.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Applies both bar styles to the activity's window, with each bar dark or light as its style
 * detects from the resources.
 */
public final class EdgeToEdgeRunner implements Runnable {
    public final EdgeController controller;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeRunner(EdgeController controller, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Activity activity, View view) {
        this.controller = controller;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.isDark(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.isDark(view.getResources());
        // The window is fetched at run time rather than stored, so the activity's window at that
        // moment is the one styled.
        controller.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
