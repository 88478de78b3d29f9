/*
 * Keeps saved bundles for a set of state handles. restoreProviderIfNeeded pulls previously saved
 * state out of the registry into restoredState. getArguments then builds the bundle to save from
 * that restored state plus each handle's current bundle. The handle map is created lazily from the
 * owner on first access.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder implements BundleProvider {
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry registry;
    public final LazyValue state;

    public SavedStateHolder(StateRegistry registry, StateHandlesFactory owner) {
        registry.getClass();
        this.registry = registry;
        SwitchProducer producer = new SwitchProducer(19, owner);
        state = new LazyValue(producer);
    }

    @Override
    public final Bundle getArguments() {
        Bundle concatState = BundleUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            concatState.putAll(restoredState);
        }
        // Handle bundles are put after the restored state, so a handle's current bundle replaces a
        // restored one stored under the same key. Handles whose bundle is empty are left out.
        for (Map.Entry entry : (Set<Map.Entry>) ((StateHandleMap) state.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((BundleProvider) ((HandleHolder) entry.getValue()).provider.save).getArguments();
            if (!savedState.isEmpty()) {
                key.getClass();
                concatState.putBundle(key, savedState);
            }
        }
        // Clearing the flag lets the next restoreProviderIfNeeded call consume registry state
        // again.
        restored = false;
        return concatState;
    }

    public final void restoreProviderIfNeeded() {
        if (!restored) {
            Bundle consumed = registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle acc = BundleUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
            Bundle restoredState = this.restoredState;
            if (restoredState != null) {
                acc.putAll(restoredState);
            }
            if (consumed != null) {
                // Consumed registry state is merged after the earlier restored state, so its keys
                // win on conflict.
                acc.putAll(consumed);
            }
            this.restoredState = acc;
            restored = true;
            // forces the handle map to be created
            StateHandleMap holders = (StateHandleMap) state.getValue();
        }
    }
}
