/*
 * Declares, without state or logic, what a host supplies: view lookup by id, a decor-view check
 * and a menu callback.
 */
package unnamed;

import android.view.View;

/**
 * What hosts an activity's parts: finds their views and tells whether the window's views exist.
 */
public abstract class ContainerBase {
    public abstract View findViewById(int id);

    public abstract boolean hasDecorView();

    /**
     * Told when the host's options menu should be rebuilt; hosts without one do nothing.
     */
    public abstract void noOp();
}
