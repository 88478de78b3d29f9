/*
 * Wraps one native map for the life of a loaded style. Every operation first reads the volatile
 * disposed flag, and once dispose has run it does nothing, answers null or runs the fallback
 * instead. Writes to layers go to the native map, turn a native failure into StyleException and,
 * on success, ask the controller, when there is one, to pump events. The lock guards only
 * pendingActions and the switch to disposed: runPendingActions drains the queue under the lock but
 * runs the actions outside it. Built from a MapController the style can log and pump; built from a
 * bare NativeMap it cannot.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * A loaded style of a native map, until it is disposed (a new style loads or the map goes). It runs
 * style actions with the native map while it is active, and queues the source attachments made
 * while it is active in pendingActions, guarded by lock, for runPendingActions.
 */
public final class StyleContext implements StyleHandle, StyleRegistry {
    public final NativeMap map;
    /**
     * Taken in runPendingActions and dispose; the query and layer methods read disposed without
     * it.
     */
    public final SyncGuard lock = new SyncGuard(0, false);
    public final ArrayList<OnClickLambda> pendingActions = new ArrayList<>();
    /**
     * Volatile, so a dispose on one thread is seen by the unlocked checks on other threads. It is
     * only ever set to true.
     */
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
        // null also comes back when the action itself answers null, so null alone does not show
        // that the style is disposed.
        return disposed ? null : action.invoke(map);
    }

    @Override
    public Object execute(OnClickLambda fallback, TextCallback action) {
        // Only one of the two runs: the fallback after dispose, otherwise the action.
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
            // The queue is copied and cleared while the lock is held, so the lock is not held
            // while the actions call into the map.
            actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
        } finally {
            lock.release();
        }
        // Actions already copied still run even if dispose is called while they are running,
        // because dispose clears only the shared list.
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
            // Clearing under the same lock as runPendingActions means a queued action is either
            // taken for running or dropped, never both.
            pendingActions.clear();
        } finally {
            lock.release();
        }
    }

    /**
     * The controller whose map loaded this style (null for a style made from a bare map).
     */
    public MapController controller;

    /**
     * The style the controller's map just loaded.
     */
    public StyleContext(MapController controller) {
        // The native map comes from the controller, and controller is set right after, so
        // getLogger and requestPump work.
        this(controller.nativeMap());
        this.controller = controller;
    }

    @Override
    public boolean isLoaded() {
        return isActive();
    }

    @Override
    public MapLogger getLogger() {
        return controller != null ? controller.logger : null;
    }

    /**
     * Sets a layer property in the native style; a filter goes through setFilter. A value the map
     * rejects throws StyleException.
     */
    @Override
    public void setLayerProperty(String layerId, String propertyName, LayerValue value, PropertyGroup group) {
        if (disposed) {
            return;
        }
        // A filter in the ROOT group takes the filter path. For example ("roads", "filter", v,
        // ROOT) goes to setFilter, while any other property goes to the native setter.
        if (group == PropertyGroup.ROOT && "filter".equals(propertyName)) {
            setFilter(layerId, value);
            return;
        }
        try {
            // The value is sent as the UTF-8 bytes of its string form; a null value becomes the
            // text "null".
            map.setLayerProperty(layerId, propertyName, String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (NativeCallException e) {
            throw new StyleException(e.getMessage(), e);
        }
        // Reached only on success, so a rejected value throws before any pump is asked for.
        requestPump();
    }

    /**
     * Sets a layer's filter in the native style (what LayerAddAction kind 2 does, which cannot be
     * compiled yet).
     */
    @Override
    public void setFilter(String layerId, LayerValue filter) {
        if (disposed) {
            return;
        }
        // The native library is initialized before the direct native call below.
        MaplibreNativeLoader.ensureInitialized();
        // try-with-resources frees the native id string and the byte view after the call, whether
        // it succeeds or fails.
        try (NativeString id = new NativeString(layerId);
             ByteArrayViewScope json = new ByteArrayViewScope(String.valueOf(filter).getBytes(StandardCharsets.UTF_8))) {
            // NativeStatus.check reports a failing status, and its NativeCallException is turned
            // into StyleException below.
            NativeStatus.check(MaplibreNativeC.mln_map_set_layer_filter(map.requireHandle(), id.pointer, json.getView()));
        } catch (NativeCallException e) {
            throw new StyleException(e.getMessage(), e);
        }
        requestPump();
    }

    /**
     * Lets the controller hand on the events a style change makes.
     */
    public void requestPump() {
        // A style built from a bare map has no controller, so nothing happens.
        if (controller != null) {
            controller.requestPump();
        }
    }

    /**
     * The index of this style's layers by source; this style keeps none, so null.
     */
    public StyleLayerIndex holder() {
        // Callers get null every time and must handle it.
        return null;
    }

    /**
     * A source left the native style: the controller hands on the events the change makes.
     */
    public void onSourceRemoved(String sourceId) {
        requestPump();
    }
}
