/*
 * Equality and hashing go to the wrapped DisplayCutout, so wrappers of equal cutouts match as map
 * keys; a null cutout makes hashCode throw, and equals too when other is a CutoutInfo.
 */
package unnamed;

import android.view.DisplayCutout;

/**
 * The display cutout of a window's insets, wrapping the platform's DisplayCutout.
 */
public final class CutoutInfo {
    public final DisplayCutout cutout;

    public CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CutoutInfo && cutout.equals(((CutoutInfo) other).cutout);
    }

    @Override
    public int hashCode() {
        return cutout.hashCode();
    }
}
