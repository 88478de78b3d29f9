/*
 * Runs the last step of a bottom sheet animation, and the kind given to the constructor picks the
 * work. Kind 0 follows a hide. It resets the translations, hides the container, ends the
 * transition, drops the animator and the listener registration, and asks the anchor for new
 * insets. Any other kind only drops the animator and requests a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class BottomSheetRunnable extends SheetAction {
    public final int kind;
    public final BottomSheet sheet;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BottomSheet bottomSheet2 = this.sheet;
                // The offsets are reset only when the sheet hides by translating and a handle
                // exists, so the views are left at zero offset.
                if (bottomSheet2.translateOnHide) {
                    View view = bottomSheet2.handle;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        bottomSheet2.container.setTranslationY(0.0f);
                    }
                }
                // The container is hidden whether or not the reset above ran.
                bottomSheet2.container.setVisibility(View.GONE);
                BottomSheet bottomSheet3 = this.sheet;
                bottomSheet3.container.setTransitioning(false);
                bottomSheet3.animator = null;
                // The listener is removed, and both fields cleared, only when a registry was set;
                // otherwise they stay as they are.
                ListenerRegistry listenerRegistry = bottomSheet3.callback;
                if (listenerRegistry != null) {
                    listenerRegistry.removeListener(bottomSheet3.listener);
                    bottomSheet3.listener = null;
                    bottomSheet3.callback = null;
                }
                // Asking the anchor to apply insets again makes it receive a new insets dispatch
                // once the container is gone.
                View view2 = bottomSheet3.anchor;
                if (view2 != null) {
                    // reading the field makes sure the helper class is initialized
                    WeakHashMap weakHashMap = ViewTags.holders;
                    view2.requestApplyInsets();
                    return;
                }
                return;
            // Every kind other than 0 takes this branch.
            default:
                BottomSheet bottomSheet = this.sheet;
                bottomSheet.animator = null;
                bottomSheet.container.requestLayout();
                return;
        }
    }

    public BottomSheetRunnable(BottomSheet bottomSheet, int i) {
        this.kind = i;
        this.sheet = bottomSheet;
    }
}
