/*
 * A class with no state, used through its one shared instance DEFAULT.
 */
package unnamed;

/**
 * The file system the map's cache lives on; DEFAULT is the device's own.
 */
public final class StorageSystem {
    public static final StorageSystem DEFAULT = new StorageSystem();
}
