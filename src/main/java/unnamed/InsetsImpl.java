/*
 * Base holder for one view's inset parts, tied back to the InsetsSnapshot that owns it. The copy
 * constructor rebinds a copy to a new host, and the cutout methods give the no-cutout answers that
 * subclasses can override.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The parts of a window's insets: the platform insets, the stable insets and the insets already
 * consumed (null until known). Subclasses add what newer Android versions give.
 */
public class InsetsImpl {
    public final InsetsSnapshot host;
    public final WindowInsets insets;
    public Insets stableInsets;
    public Insets consumed;

    public InsetsImpl(InsetsSnapshot host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    /**
     * A copy of other for host, sharing its platform insets.
     */
    public InsetsImpl(InsetsSnapshot host, InsetsImpl other) {
        // The platform insets go through the WindowInsets copy constructor, while the stable and
        // consumed insets are taken over as the same references.
        this(host, new WindowInsets(other.insets));
        this.stableInsets = other.stableInsets;
        this.consumed = other.consumed;
    }

    /**
     * The insets with the display cutout consumed; nothing to consume here.
     */
    public InsetsSnapshot consumeDisplayCutout() {
        // Returns the owning snapshot itself, since there is no cutout to remove.
        return host;
    }

    /**
     * The display cutout; none here.
     */
    public CutoutInfo getDisplayCutout() {
        return null;
    }
}
