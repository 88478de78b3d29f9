/*
 * A static, non-instantiable holder of one ArrayList, which is not thread-safe by itself, and the
 * LOCK object that guards it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners (TextCallbacks) told of each value SwitchFunction kind 17 is given; they are
 * called while LOCK is held, so add and remove them under LOCK too.
 */
public final class Listeners {
    public static final Object LOCK = new Object();
    public static final List listeners = new ArrayList();

    private Listeners() {
    }
}
