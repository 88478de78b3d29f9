/*
 * Registrations build up privately, and readers see nothing until commit copies them into the
 * observable list. clear empties both at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The style's sources that load tiles from a URL, as the map reports them: register collects their
 * ids, commit publishes the collected ids to ids (a snapshot state the attribution reads).
 */
public final class SourceRegistry {
    /**
     * Keeps insertion order without duplicates: registering a, b, a yields [a, b].
     */
    public final LinkedHashSet<String> collected = new LinkedHashSet<>();
    public final MutableState<List<String>> ids = SnapshotStateKt.mutableStateOf(new ArrayList<String>(), SnapshotStateKt.structuralEqualityPolicy());

    public synchronized void register(String sourceId) {
        collected.add(sourceId);
    }

    public synchronized void commit() {
        // Each commit publishes a fresh list, so later registrations cannot change what was
        // published. Under structural equality, committing the same ids again does not count as a
        // change.
        ids.setValue(new ArrayList<>(collected));
    }

    public synchronized void clear() {
        collected.clear();
        ids.setValue(new ArrayList<String>());
    }
}
