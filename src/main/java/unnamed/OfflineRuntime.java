/*
 * Holds the offline logger and a map of pack states keyed by pack id.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The offline side of the map runtime: the last state each offline pack reported (a status, a
 * TileLimitExceeded or a DownloadFailure), by pack id (MapEventDispatcher 21).
 */
public final class OfflineRuntime {
    public final MapLogger logger;
    public final LinkedHashMap<Long, Object> packs = new LinkedHashMap<>();

    public OfflineRuntime(MapLogger logger) {
        this.logger = logger;
    }

    public void updatePack(long packId, Object state) {
        // A later report replaces a pack's earlier state, and the LinkedHashMap keeps the pack at
        // the position where it was first seen.
        packs.put(packId, state);
    }
}
