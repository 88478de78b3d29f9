/*
 * FrameLayout that carries one public flag; setTransitioning only stores it and does not touch
 * layout or drawing.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a BottomSheet shows its content in; transitioning is true while it slides.
 */
public class SheetContainer extends FrameLayout {
    public boolean transitioning;

    public SheetContainer(Context context) {
        super(context);
    }

    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }
}
