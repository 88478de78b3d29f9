/*
 * Walks up from a view through its parents and returns the first tag stored under the given id;
 * get uses the lifecycle-owner id.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.fenvatix.gps.R;

/**
 * Finds the lifecycle owner tagged on a view or on its nearest parent.
 */
public final class ViewTreeLifecycleOwner {
    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    /**
     * The tag under id on the view or its nearest tagged parent, or null.
     */
    public static Object find(View view, int id) {
        Object current = view;
        // The loop ends, returning null, once the parent is null or is a ViewParent that is not a
        // View.
        while (current instanceof View) {
            Object tag = ((View) current).getTag(id);
            // The nearest tag wins, so a tag on a child hides any tag above it.
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
