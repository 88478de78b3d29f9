/*
 * An immutable snapshot: the constructor stores all seven values exactly as given, so readers see
 * what the reporter measured at that moment.
 */
package unnamed;

/**
 * An offline pack's progress as the app reports it: what has been downloaded, what is needed, and
 * whether the download runs, is paused or is complete.
 */
public final class DownloadProgress {
    public final long completedResourceCount;
    public final long completedResourceSize;
    public final long completedTileCount;
    public final long completedTileSize;
    /**
     * state is stored alongside the counts rather than derived from them; Complete is not computed
     * from completed versus required counts here.
     */
    public final DownloadState state;
    public final boolean requiredResourceCountIsPrecise;
    public final long requiredResourceCount;

    public DownloadProgress(long completedResourceCount, long completedResourceSize, long completedTileCount, long completedTileSize, DownloadState state, boolean requiredResourceCountIsPrecise, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.completedTileCount = completedTileCount;
        this.completedTileSize = completedTileSize;
        this.state = state;
        this.requiredResourceCountIsPrecise = requiredResourceCountIsPrecise;
        this.requiredResourceCount = requiredResourceCount;
    }
}
