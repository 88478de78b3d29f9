/*
 * Pairs a view with its tree's LifecycleHolder; getOwnerProvider returns that same owner field.
 */
package unnamed;

import android.view.View;

/**
 * A view with the lifecycle owner of its tree.
 */
public final class ViewHost {
    public final View view;
    public final LifecycleHolder owner;

    public ViewHost(View view, LifecycleHolder owner) {
        this.view = view;
        this.owner = owner;
    }

    public LifecycleHolder getOwnerProvider() {
        return owner;
    }
}
