package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state registry: providers save their state under a key, and after a restore each key's
 * state can be consumed once.
 */
public final class StateRegistry {
    public final Map<String, BundleProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;

    public void registerSavedStateProvider(String key, BundleProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /**
     * One-shot read: the key is removed once read.
     */
    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle bundle = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return bundle;
    }

    public void performRestore(Bundle bundle) {
        restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        restored = true;
    }

    /**
     * Restored entries never consumed are saved again; a provider's output replaces them.
     */
    public void performSave(Bundle bundle) {
        Bundle savedState = new Bundle();
        if (restoredState != null) {
            savedState.putAll(restoredState);
        }
        for (Map.Entry<String, BundleProvider> entry : providers.entrySet()) {
            savedState.putBundle(entry.getKey(), entry.getValue().getArguments());
        }
        if (!savedState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }
}
