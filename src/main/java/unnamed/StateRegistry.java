/*
 * A contract for keyed saved state: providers register under a key, performSave and performRestore
 * move all state into and out of a Bundle, and consumeRestoredState hands back one key's part.
 */
package unnamed;

import android.os.Bundle;

/**
 * The saved-state registry: providers save their state under a key, and after a restore each key's
 * state can be consumed once. TypedHolder kind 16 is the registry.
 */
public interface StateRegistry {
    void registerSavedStateProvider(String key, BundleProvider provider);

    Bundle consumeRestoredState(String key);

    void performRestore(Bundle bundle);

    void performSave(Bundle bundle);
}
