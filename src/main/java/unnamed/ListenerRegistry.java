/*
 * Holds a volatile current Context and a copy-on-write set of listeners that removeListener takes
 * entries out of.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile Context current;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
