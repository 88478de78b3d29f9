package unnamed;

import java.util.ArrayList;

/**
 * A loaded style of a native map, until it is disposed (a new style loads or the map goes). It runs
 * style actions with the native map while it is active, and queues the source attachments made
 * while it is active in pendingActions, guarded by lock, for runPendingActions.
 */
public final class StyleContext implements StyleHandle, StyleRegistry {
    public final NativeMap map;
    public final SyncGuard lock = new SyncGuard(0, false);
    public final ArrayList<OnClickLambda> pendingActions = new ArrayList<>();
    private volatile boolean disposed;

    public StyleContext(NativeMap map) {
        this.map = map;
    }

    @Override
    public boolean isActive() {
        return !disposed;
    }

    /**
     * The action's value for the native map, or null once the style is disposed.
     */
    public Object query(TextCallback action) {
        return disposed ? null : action.invoke(map);
    }

    @Override
    public Object execute(OnClickLambda fallback, TextCallback action) {
        return disposed ? fallback.invoke() : action.invoke(map);
    }

    @Override
    public void removeLayerById(String layerId) {
        if (!disposed) {
            map.removeStyleLayer(layerId);
        }
    }

    /**
     * Runs the queued actions in their order; ones queued meanwhile wait for the next call.
     */
    public void runPendingActions() {
        ArrayList<OnClickLambda> actions;
        lock.acquire();
        try {
            actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
        } finally {
            lock.release();
        }
        for (OnClickLambda action : actions) {
            action.invoke();
        }
    }

    /**
     * The style is gone: actions no longer reach the map and queued ones are dropped.
     */
    public void dispose() {
        lock.acquire();
        try {
            disposed = true;
            pendingActions.clear();
        } finally {
            lock.release();
        }
    }
}
