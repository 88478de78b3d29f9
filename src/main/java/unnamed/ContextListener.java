/*
 * On the event, the activity's saved-state registry consumes the bundle under that key and the
 * result is dropped, so later lookups of the key get null.
 */
package unnamed;

import android.content.Context;

/**
 * Runs when the activity's context is available: it takes back the state saved under
 * "androidx:appcompat".
 */
public final class ContextListener {
    public final BaseActivity activity;

    public ContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
