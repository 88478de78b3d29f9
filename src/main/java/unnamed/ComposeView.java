package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The Android view that hosts the app's composition.
 */
public final class ComposeView extends ViewGroup {
    public ComposableContent content;
    public Object parentCompositionContext;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableContent content) {
        this.content = content;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
