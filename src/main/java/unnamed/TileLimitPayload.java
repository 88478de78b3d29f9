/*
 * Pairs the offline pack's id with the tile limit it reached.
 */
package unnamed;

/**
 * Payload of an offline pack that hit the tile limit (event 21).
 */
public final class TileLimitPayload implements EventPayload {
    public final long packId;
    public final long limit;

    public TileLimitPayload(long packId, long limit) {
        this.packId = packId;
        this.limit = limit;
    }
}
