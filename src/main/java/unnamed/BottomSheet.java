/*
 * Gathers the views, animator and listener state of one bottom sheet; every field except container
 * can be replaced.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * A bottom sheet shown over an anchor view: its container, the drag handle, the running animator,
 * and the listener registered on callback while the sheet is shown.
 */
public final class BottomSheet {
    public final SheetContainer container;
    public View handle;
    public View anchor;
    public boolean translateOnHide;
    public Animator animator;
    public ListenerRegistry callback;
    public Object listener;

    public BottomSheet(SheetContainer container) {
        this.container = container;
    }
}
