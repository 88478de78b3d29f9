/*
 * An immutable wrapper around a raw native region pointer; pointer() returns the same value as the
 * field.
 */
package unnamed;

/**
 * A native offline region (of the map stand-in): its pointer.
 */
public final class OfflineRegionHandle {
    public final long pointer;

    public OfflineRegionHandle(long pointer) {
        this.pointer = pointer;
    }

    public long pointer() {
        return pointer;
    }
}
