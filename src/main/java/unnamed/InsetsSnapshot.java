/*
 * Immutable pair of platform insets and the view they belong to; fromPlatform only calls the
 * constructor, with no conversion.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of a view at one moment, wrapping the platform's WindowInsets.
 */
public final class InsetsSnapshot {
    public final WindowInsets insets;
    public final View view;

    public InsetsSnapshot(WindowInsets insets, View view) {
        this.insets = insets;
        this.view = view;
    }

    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets, view);
    }
}
