/*
 * Chooses at construction between the platform WindowInsetsController on API 30 and later and the
 * older system UI visibility flags on the view. showSystemBars branches on variant, while prepare
 * and setSystemUiFlag always use view flags, whatever the variant.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Variant 1 holds the platform WindowInsetsController (API 30+); variant 0 sets view flags and
 * hides the keyboard through an ImeController.
 */
public final class InsetsControllerImpl {
    public final Window window;
    public final View view;
    public final int variant;
    public final Object controller;

    public InsetsControllerImpl(Window window, View view) {
        this.window = window;
        this.view = view;
        // The check runs once, so variant and controller stay fixed for the object's life; the
        // guard is needed because getInsetsController exists only from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            variant = 1;
            controller = window.getInsetsController();
        } else {
            variant = 0;
            controller = new ImeController(new ImeController(view));
        }
    }

    /** Makes the window lay out behind the bars before they are hidden. */
    public void prepare() {
        // Sets the immersive-sticky flag through setSystemUiFlag, keeping every flag already on
        // the view.
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Shows the bars LambdaAdapter case 13 hid (the types of 519). */
    @SuppressWarnings("deprecation")
    public void showSystemBars() {
        if (variant == 1) {
            ((WindowInsetsController) controller).show(519);
        } else {
            // Clears only the hide-navigation and fullscreen bits, leaving other flags, such as
            // immersive sticky, set.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
        }
    }

    @SuppressWarnings("deprecation")
    public void setSystemUiFlag(int flag) {
        // ORs the flag in, so earlier flags are kept and setting the same flag twice changes
        // nothing.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | flag);
    }
}
