/*
 * Platform EdgeEffect that records the context's display density and resets pullDistance to zero
 * before each pull, release or absorb is passed on to the base class.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float density;
    /**
     * Only ever written with zero in the overrides below.
     */
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        this.density = Density.from(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
