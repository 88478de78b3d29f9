/*
 * Gives the layout parameters for the activity's content view, matching the parent in both width
 * and height.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Layout defaults: the content view fills the window.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
