/*
 * An immutable record of a started request; all four values are fixed at construction.
 */
package unnamed;

/**
 * A request started on an offline region: the region, the request handle, the request's kind and
 * the kind of answer it waits for.
 */
public final class OfflineRegionResult {
    public final OfflineRegionHandle region;
    public final long handle;
    public final int kind;
    public final int answerKind;

    public OfflineRegionResult(OfflineRegionHandle region, long handle, int kind, int answerKind) {
        this.region = region;
        this.handle = handle;
        this.kind = kind;
        this.answerKind = answerKind;
    }
}
