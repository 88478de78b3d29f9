/*
 * Immutable pair of a pack id and an error reason code. The reason is stored as given, so a value
 * outside 0 to 4 is kept and counts as other.
 */
package unnamed;

/**
 * Payload of an offline pack's download error (event 20): reason 0 success, 1 not found, 2
 * server, 3 connection, 4 rate limit, other values other.
 */
public final class PackErrorPayload implements EventPayload {
    public final long packId;
    public final int reason;

    public PackErrorPayload(long packId, int reason) {
        this.packId = packId;
        this.reason = reason;
    }
}
