/*
 * Holds one snapshot of offline download progress as nine immutable fields, with value equality, a
 * hash built from the same fields and a readable string form.
 */
package unnamed;

public final class OfflineRegionStatus {
    public final long completedResourceCount;
    public final long completedResourceSize;
    public final long completedTileCount;
    public final long completedTileSize;
    public final int downloadState;
    public final boolean requiredResourceCountIsPrecise;
    public final long requiredResourceCount;
    public final long requiredTileCount;
    public final boolean complete;

    /**
     * Arguments are positional and do not follow the field declaration order. requiredTileCount
     * comes right after completedTileCount and before completedTileSize, with
     * requiredResourceCount after that. Swapping two long arguments still compiles but stores the
     * wrong counts.
     */
    public OfflineRegionStatus(int downloadState, long completedResourceCount, long completedResourceSize, long completedTileCount, long requiredTileCount, long completedTileSize, long requiredResourceCount, boolean requiredResourceCountIsPrecise, boolean complete) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.completedTileCount = completedTileCount;
        this.requiredTileCount = requiredTileCount;
        this.completedTileSize = completedTileSize;
        this.requiredResourceCount = requiredResourceCount;
        this.requiredResourceCountIsPrecise = requiredResourceCountIsPrecise;
        this.complete = complete;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineRegionStatus)) {
            return false;
        }
        OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) other;
        // Compares all nine fields in constructor order and returns at the first difference; a
        // null argument, or one that is not an OfflineRegionStatus, has already given false above.
        if (this.downloadState != offlineRegionStatus.downloadState) {
            return false;
        }
        if (this.completedResourceCount != offlineRegionStatus.completedResourceCount) {
            return false;
        }
        if (this.completedResourceSize != offlineRegionStatus.completedResourceSize) {
            return false;
        }
        if (this.completedTileCount != offlineRegionStatus.completedTileCount) {
            return false;
        }
        if (this.requiredTileCount != offlineRegionStatus.requiredTileCount) {
            return false;
        }
        if (this.completedTileSize != offlineRegionStatus.completedTileSize) {
            return false;
        }
        if (this.requiredResourceCount != offlineRegionStatus.requiredResourceCount) {
            return false;
        }
        if (this.requiredResourceCountIsPrecise != offlineRegionStatus.requiredResourceCountIsPrecise) {
            return false;
        }
        return this.complete == offlineRegionStatus.complete;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the same nine fields that equals compares, starting from downloadState times 31
        // and adding the hash of complete last, so equal statuses hash equally.
        return Boolean.hashCode(this.complete) + StringFormatter.mixBoolean(StringFormatter.mixLong(StringFormatter.mixLong(StringFormatter.mixLong(StringFormatter.mixLong(StringFormatter.mixLong(StringFormatter.mixLong(Integer.hashCode(this.downloadState) * 31, 31, this.completedResourceCount), 31, this.completedResourceSize), 31, this.completedTileCount), 31, this.requiredTileCount), 31, this.completedTileSize), 31, this.requiredResourceCount), 31, this.requiredResourceCountIsPrecise);
    }

    @Override // java.lang.Object
    public final String toString() {
        // downloadState goes through StringFormatter.wrap with the shown prefix and suffix, while
        // every other field is printed as is.
        return "OfflineRegionStatus(downloadState=" + StringFormatter.wrap("OfflineRegionDownloadState(nativeValue=", ")", this.downloadState) + ", completedResourceCount=" + this.completedResourceCount + ", completedResourceSize=" + this.completedResourceSize + ", completedTileCount=" + this.completedTileCount + ", requiredTileCount=" + this.requiredTileCount + ", completedTileSize=" + this.completedTileSize + ", requiredResourceCount=" + this.requiredResourceCount + ", requiredResourceCountIsPrecise=" + this.requiredResourceCountIsPrecise + ", complete=" + this.complete + ")";
    }
}
