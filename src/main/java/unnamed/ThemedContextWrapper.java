/*
 * An abstract ContextWrapper that starts with a null base context. checkResources reads
 * ResourceFlags.value when a context's resources are not ThemedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object instance = null;

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof ThemedResources)) {
            context.getResources();
            int flag = ResourceFlags.value;
        }
    }
}
