/*
 * Lets code find a view by id and check whether the owner is added, without knowing the owner's
 * type.
 */
package unnamed;

import android.view.View;

/**
 * Access to the views of a fragment-like owner: a view by id, and whether the owner is added.
 */
public abstract class FragmentAccess {
    public abstract View findView(int id);

    public abstract boolean isAdded();
}
