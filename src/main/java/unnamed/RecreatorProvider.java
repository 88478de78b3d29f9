/*
 * Registers itself with the registry when constructed. When asked for arguments, it copies the
 * names collected in classNames into a new Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Saves the names of the classes to rebuild when the owner is recreated, under
 * "androidx.savedstate.Restarter" in the registry it registers itself with.
 */
public final class RecreatorProvider implements BundleProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RecreatorProvider(TypedHolder registry) {
        // Registration happens in the constructor, so the registry holds this provider before any
        // names are added; each save reads the set as it stands then.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putStringArrayList takes one. Insertion order is kept,
        // and the set rules out duplicates.
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
