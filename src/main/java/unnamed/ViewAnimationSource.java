/*
 * Creates a ViewAnimation for a view from flags, a time, a position, density and an extent, and
 * reports whether it is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationSource {
    ViewAnimation createAnimation(View view, boolean firstFlag, long time, float x, float y, boolean secondFlag, Source density, float extent);

    boolean isEnabled();
}
