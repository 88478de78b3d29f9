/*
 * Wraps platform WindowInsets and adds display cutout support. It can consume the cutout into a
 * new snapshot and report the cutout as a CutoutInfo. Two instances are equal when their platform
 * insets, stable insets and consumed state all match.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImpl {
    public DisplayCutoutInsets(InsetsSnapshot insetsSnapshot, WindowInsets windowInsets) {
        super(insetsSnapshot, windowInsets);
    }

    public DisplayCutoutInsets(InsetsSnapshot insetsSnapshot, DisplayCutoutInsets displayCutoutInsets) {
        super(insetsSnapshot, displayCutoutInsets);
    }

    @Override
    public InsetsSnapshot consumeDisplayCutout() {
        // Wraps the platform insets, with the cutout consumed, in a new snapshot and passes null
        // as the second argument.
        return InsetsSnapshot.fromPlatform(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // All three fields must match. hashCode uses only the platform insets, which holds up
        // because equal objects share equal insets.
        if (!Objects.equals(this.insets, displayCutoutInsets.insets) || !Objects.equals(this.stableInsets, displayCutoutInsets.stableInsets) || !TrackDetailKt.objectsEqual(this.consumed, displayCutoutInsets.consumed)) {
            return false;
        }
        return true;
    }

    @Override
    public CutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty CutoutInfo.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }
}
