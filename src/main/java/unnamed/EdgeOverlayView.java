/*
 * A view that exists only to hear configuration changes. After the view's own handling, it runs
 * the runner, which reads bar darkness from the new resources and styles the bars again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view that applies the bar styles again when the configuration
 * changes, so the bars follow a switch between light and dark mode.
 */
public final class EdgeOverlayView extends View {
    public final EdgeToEdgeRunner runner;

    public EdgeOverlayView(EdgeToEdgeRunner runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
