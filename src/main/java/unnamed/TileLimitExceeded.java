/*
 * Carries the tile limit an offline pack reached; toString prints it as
 * TileLimitExceeded(limit=N).
 */
package unnamed;

/**
 * The state of an offline pack that stopped at the tile limit.
 */
public final class TileLimitExceeded {
    public final long limit;

    public TileLimitExceeded(long limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "TileLimitExceeded(limit=" + limit + ")";
    }
}
