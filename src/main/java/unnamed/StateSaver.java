/*
 * A BundleProvider whose getArguments answers every call with a new, empty Bundle, so no two saves
 * share one instance.
 */
package unnamed;

import android.os.Bundle;

/**
 * Saves the activity's delegate state under "androidx:appcompat". The activity keeps no state of
 * its own there, so the bundle is empty.
 */
public final class StateSaver implements BundleProvider {
    public final BaseActivity activity;

    public StateSaver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
