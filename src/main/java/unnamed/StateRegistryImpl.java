/*
 * Holds the mutable state of a saved-state registry, with performAttach as its only behaviour: it
 * checks the owner's lifecycle before marking the registry attached. Every field is public, and
 * all but owner, lock and the providers map itself can be reassigned. The LinkedHashMap keeps
 * providers in the order their keys were first put in.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of a saved-state registry that TypedHolder kinds 15 and 16 work on: the providers by
 * key (guarded by lock), the state restored for them, and the owner whose lifecycle says when
 * restoring is allowed. Saving is allowed until the owner says otherwise.
 */
public final class StateRegistryImpl {
    public final LifecycleHolder owner;
    public final Object lock = new Object();
    /**
     * Providers by key: String to BundleProvider.
     */
    public final Map providers = new LinkedHashMap<String, BundleProvider>();
    /**
     * Starts null, the Java default, until something stores restored state here.
     */
    public Bundle restoredState;
    /**
     * Starts false; together with attached and savingAllowed it records where the registry stands.
     */
    public boolean restored;
    public boolean attached;
    public boolean savingAllowed = true;

    public StateRegistryImpl(LifecycleHolder owner) {
        this.owner = owner;
    }

    /**
     * Attaches the registry to its owner; only while the owner is being initialized.
     */
    public void performAttach() {
        // The test is !=, so any state other than INITIALIZED, earlier or later, throws. While the
        // owner is still INITIALIZED, a second call only sets attached again.
        if (owner.lifecycle().currentState != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }
}
