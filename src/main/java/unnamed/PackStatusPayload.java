/*
 * Immutable pair of an offline pack's id and its download status object, both stored as passed.
 */
package unnamed;

/**
 * Payload of an offline pack's download status (event 19).
 */
public final class PackStatusPayload implements EventPayload {
    public final long packId;
    public final Object status;

    public PackStatusPayload(long packId, Object status) {
        this.packId = packId;
        this.status = status;
    }
}
