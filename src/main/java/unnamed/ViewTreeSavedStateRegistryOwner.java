/*
 * Reuses ViewTreeLifecycleOwner.find with its own tag id and returns null when no view up the tree
 * carries it.
 */
package unnamed;

import android.view.View;

import com.fenvatix.gps.R;

/**
 * Finds the saved-state-registry owner tagged on a view or on its nearest parent.
 */
public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
